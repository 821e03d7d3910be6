/*
 * Compound view that inflates a result layout into itself and caches its title, subtitle and
 * button views. The constructor hands the button a ViewClickListener built with this view and the
 * value 1; callers register a ResultListener through setListener and can reach or swap the cached
 * views through the accessors.
 */
package com.bratatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import listeners.ViewClickListener;

public final class ResultView extends FrameLayout {

    public ResultListener listener;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView buttonView;
    public static final int DEFAULT_STATE = 0;

    /**
     * Single callback slot: the view holds at most one listener, and passing null to setListener
     * clears it.
     */
    public interface ResultListener {
        void onClick();
    }

    public ResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_result, this);
        View title = findViewById(R.id.result_view_title);
        // Throws if the inflated layout lacks this id, so a layout without any of the three views
        // fails at construction.
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.result_view_title)");
        this.titleView = (TextView) title;
        View subtitle = findViewById(R.id.result_view_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(R.id.result_view_subtitle)");
        this.subtitleView = (TextView) subtitle;
        View subtitleRepeat = findViewById(R.id.result_view_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleRepeat, "findViewById(R.id.result_view_subtitle)");
        this.subtitleView = (TextView) subtitleRepeat;
        View button = findViewById(R.id.task_result_button);
        Intrinsics.checkNotNullExpressionValue(button, "findViewById(R.id.task_result_button)");
        this.buttonView = (ImageView) button;
        this.buttonView.setOnClickListener(new ViewClickListener(this, 1));
    }

    public final ImageView getButtonView() {
        return this.buttonView;
    }

    public final ResultListener getListener() {
        return this.listener;
    }

    public final TextView getSubtitleView() {
        return this.subtitleView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    /**
     * Only swaps the cached reference; the click listener attached in the constructor stays on the
     * old button and is not moved to the new one.
     */
    public final void setButtonView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.buttonView = imageView;
    }

    public final void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Title and subtitle setters reject null, unlike setListener.
     */
    public final void setSubtitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.subtitleView = textView;
    }

    public final void setTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }
}
