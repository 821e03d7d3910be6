/*
 * Compound view that inflates the view_task_status layout into itself and keeps references to four
 * children: a timer text, a timer progress bar, a question-number text and a mistakes container.
 * The constructor looks each one up once, checks that it is not null and stores it in a public
 * field, which the getter and setter pairs read and replace. Setters throw on null through
 * Intrinsics.checkNotNullParameter and change only the stored reference, not the inflated layout.
 */
package com.bratatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class TaskStatusView extends FrameLayout {
    public TextView timerValue;

    public ProgressBar timerProgressBar;

    public TextView taskQuestionNumber;

    public LinearLayout taskMistakes;

    public TaskStatusView(Context context, AttributeSet attrs)  {
         super(context, attrs, 0);
         // The layout must be inflated before the lookups. Each null check throws if an id is
         // missing from view_task_status, and each cast throws if the found view has another type.
         inflate(context, R.layout.view_task_status, this);
         View view = this.findViewById(R.id.task_time_progress_value);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.task_time_progress_value)");
         this.timerValue = (TextView)view;
         view = this.findViewById(R.id.task_time_progress_bar);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.task_time_progress_bar)");
         this.timerProgressBar = (ProgressBar)view;
         view = this.findViewById(R.id.task_question_number);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.task_question_number)");
         this.taskQuestionNumber = (TextView)view;
         view = this.findViewById(R.id.task_mistakes);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.task_mistakes)");
         this.taskMistakes = (LinearLayout)view;

    }

    public final TextView getTimerValue() {
        return this.timerValue;
    }

    public final void setTimerValue(TextView timerValue) {
        Intrinsics.checkNotNullParameter(timerValue, "<set-?>");
        this.timerValue = timerValue;
    }

    public final ProgressBar getTimerProgressBar() {
        return this.timerProgressBar;
    }

    public final void setTimerProgressBar(ProgressBar timerProgressBar) {
        Intrinsics.checkNotNullParameter(timerProgressBar, "<set-?>");
        this.timerProgressBar = timerProgressBar;
    }

    public final TextView getTaskQuestionNumber() {
        return this.taskQuestionNumber;
    }

    public final void setTaskQuestionNumber(TextView taskQuestionNumber) {
        Intrinsics.checkNotNullParameter(taskQuestionNumber, "<set-?>");
        this.taskQuestionNumber = taskQuestionNumber;
    }

    public final LinearLayout getTaskMistakes() {
        return this.taskMistakes;
    }

    public final void setTaskMistakes(LinearLayout taskMistakes) {
        Intrinsics.checkNotNullParameter(taskMistakes, "<set-?>");
        this.taskMistakes = taskMistakes;
    }
}
