package com.bratatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratatix.R;

import d3.m_2;

import listeners.ViewClickListener;

/**
 * Result panel with a title, a subtitle and a button image. Button clicks go to a
 * ViewClickListener built from this view and 1.
 */
public final class ResultView extends FrameLayout {

    /**
     * Stays null until setListener is called, because the constructor never sets it.
     */
    public ResultListener listener;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView buttonView;
    public static final int DEFAULT_STATE = 0;

    public interface ResultListener {
        void onClick();
    }

    public ResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        m_2.i(context, "context");
        // inflate attaches view_result directly to this FrameLayout, which is why the findViewById
        // calls below can reach its children.
        View.inflate(context, R.layout.view_result, this);
        View title = findViewById(R.id.result_view_title);
        m_2.h(title, "findViewById(R.id.result_view_title)");
        this.titleView = (TextView) title;
        View subtitle = findViewById(R.id.result_view_subtitle);
        m_2.h(subtitle, "findViewById(R.id.result_view_subtitle)");
        this.subtitleView = (TextView) subtitle;
        View subtitleRepeat = findViewById(R.id.result_view_subtitle);
        m_2.h(subtitleRepeat, "findViewById(R.id.result_view_subtitle)");
        this.subtitleView = (TextView) subtitleRepeat;
        View button = findViewById(R.id.task_result_button);
        m_2.h(button, "findViewById(R.id.task_result_button)");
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

    public final void setButtonView(ImageView imageView) {
        m_2.i(imageView, "<set-?>");
        this.buttonView = imageView;
    }

    public final void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public final void setSubtitleView(TextView textView) {
        m_2.i(textView, "<set-?>");
        this.subtitleView = textView;
    }

    public final void setTitleView(TextView textView) {
        m_2.i(textView, "<set-?>");
        this.titleView = textView;
    }
}
