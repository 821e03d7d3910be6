/*
 * Click handler on the task type picker that reports TaskType.LETTERS to the fragment's listener;
 * with no listener set, the click does nothing. In the add-task flow, AddTaskFragment registers
 * itself as that listener before showing the picker.
 */
package app.ui.click;

import android.view.View;

import com.bratatix.ui.addTask.TaskTypeFragment;

import kotlin.jvm.internal.Intrinsics;
import app.model2.TaskType;

public final class LettersClickListener implements View.OnClickListener {

    public final TaskTypeFragment fragment;

    public LettersClickListener(TaskTypeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TaskTypeFragment fragment = this.fragment;
        int taskTypeDefault = TaskTypeFragment.TASK_TYPE_DEFAULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final TaskTypeFragment.TaskTypeListener listener = fragment.listener;
        if (listener != null) {
            listener.onTaskTypeSelected(TaskType.LETTERS);
        }
    }
}
