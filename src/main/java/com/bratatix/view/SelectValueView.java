/*
 * Form-field view showing a title, a value text with hint, and an optional trailing icon inside a
 * clickable value container. The constructor inflates the layout, looks up four children in turn,
 * builds the binding, then applies XML attributes. Afterwards callers read or set the value with
 * getText and setText, change the title, choose an icon and attach a click listener to the value
 * area; each of these does nothing when the binding or target view is absent.
 */
package com.bratatix.view;

import app.extensions.ViewHelpers;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import auth.service.SelectValueBinding;

import resources.ViewAttrs;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import icons.ValueIcon;

public final class SelectValueView extends FrameLayout {

    public SelectValueBinding binding;

    public SelectValueView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        int missingId;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_select_value_view, this, false);
        // The inflated root is added explicitly because inflate was called with attachToRoot
        // false.
        addView(root);
        // missingId is updated before every lookup so that, if any of the four returns null, the
        // exception at the end names that view.
        missingId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, missingId);
        if (imageView != null) {
            missingId = R.id.tv_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (textView != null) {
                missingId = R.id.tv_title;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (titleTextView != null) {
                    missingId = R.id.value_container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                    if (linearLayout != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        this.binding = new SelectValueBinding(imageView, textView, titleTextView, linearLayout);
                        if (attrs != null) {
                            // Attribute indices used here: 3 title text, 2 required flag, 0 hint,
                            // 1 icon choice.
                            TypedArray attributes = context.obtainStyledAttributes(attrs, ViewAttrs.selectValueViewAttrs, 0, 0);
                            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026le.SelectValueView, 0, 0)");
                            CharSequence text = getResources().getText(attributes.getResourceId(3, R.string.app_name));
                            Intrinsics.checkNotNullExpressionValue(text, "resources.getText(\n     \u2026e\n            )\n        )");
                            // Index 2 defaults to false, so only views that set it get the
                            // spannable title; both branches end by putting the result into the
                            // same title view.
                            if (attributes.getBoolean(2, false)) {
                                // Required field: title followed by a coloured asterisk
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                int labelColor = ContextCompat.getColor(getContext(), R.color.gull_gray);
                                SpannableStringBuilder labelBuilder = spannableStringBuilder.append(text, new ForegroundColorSpan(labelColor), 0);
                                int asteriskColor = ContextCompat.getColor(getContext(), R.color.carnation);
                                text = labelBuilder.append("*", new ForegroundColorSpan(asteriskColor), 0);
                                SelectValueBinding binding = this.binding;
                                TextView titleText = binding != null ? (TextView) binding.title : null;
                                if (titleText != null) {
                                    titleText.setText(text);
                                }
                            } else {
                                SelectValueBinding binding = this.binding;
                                TextView titleText = binding != null ? (TextView) binding.title : null;
                                if (titleText != null) {
                                    titleText.setText(text);
                                }
                            }
                            // The hint comes from index 0 and goes to the value text, not the
                            // title.
                            CharSequence hint = getResources().getText(attributes.getResourceId(0, R.string.app_name));
                            Intrinsics.checkNotNullExpressionValue(hint, "resources.getText(\n     \u2026e\n            )\n        )");
                            SelectValueBinding binding = this.binding;
                            TextView valueText = binding != null ? (TextView) binding.text : null;
                            if (valueText != null) {
                                valueText.setHint(hint);
                            }
                            // The integer is used directly as an ordinal into ValueIcon; the
                            // default 1 picks the second constant, which setIcon turns into the
                            // arrow, and a value outside the array's range throws.
                            setIcon(ValueIcon.values()[attributes.getInt(1, 1)]);
                            attributes.recycle();
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * String.valueOf on a null CharSequence yields the four-letter text "null", so a missing text
     * view does not give an empty string.
     */
    public final String getText() {
        SelectValueBinding binding = this.binding;
        TextView textView = binding != null ? (TextView) binding.text : null;
        return String.valueOf(textView != null ? textView.getText() : null);
    }

    /**
     * Only the first two ValueIcon constants do anything: ordinal 0 hands the icon to
     * ViewHelpers.hide, ordinal 1 sets the right-arrow drawable, and any other ordinal leaves the
     * icon unchanged.
     */
    public final void setIcon(ValueIcon icon) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        int ordinal = icon.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            SelectValueBinding binding = this.binding;
            ImageView imageView = binding != null ? (ImageView) binding.icon : null;
            if (imageView == null) {
                return;
            }
            imageView.setImageResource(R.drawable.ic_arrow_right);
            return;
        }
        SelectValueBinding binding = this.binding;
        ImageView imageView = binding != null ? (ImageView) binding.icon : null;
        if (imageView == null) {
            return;
        }
        ViewHelpers.hide(imageView);
    }

    /**
     * Null throws here through the Kotlin check, whereas setTitle below silently ignores null.
     */
    public final void setText(String txt) {
        Intrinsics.checkNotNullParameter(txt, "txt");
        SelectValueBinding binding = this.binding;
        TextView textView = binding != null ? (TextView) binding.text : null;
        if (textView != null) {
            textView.setText(txt);
        }
    }

    public final void setTitle(String txt) {
        SelectValueBinding binding;
        if (txt != null && (binding = this.binding) != null) {
            TextView textView = (TextView) binding.title;
            if (textView != null) {
                textView.setText(txt);
            }
        }
    }

    /**
     * The listener is set on the value container, not on this view.
     */
    public final void setValueFieldClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        SelectValueBinding binding = this.binding;
        LinearLayout linearLayout = binding != null ? (LinearLayout) binding.valueContainer : null;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(onClickListener);
        }
    }
}
