/*
 * Settings row that inflates an icon, title and value layout into itself, caches the three views,
 * and styles the icon and title from XML attributes. The value text is never filled from
 * attributes, so callers set it through getValueView; the setters only replace cached references.
 */
package com.bratatix.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import resources.ViewAttrs;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
public final class SettingsOptionView extends FrameLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;

    public SettingsOptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_settings_option, this);
        View icon = findViewById(R.id.settings_option_icon);
        // Each lookup throws through the Kotlin check if the layout lacks the id, so construction
        // fails rather than leaving a null field.
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(R.id.settings_option_icon)");
        this.iconView = (ImageView) icon;
        View title = findViewById(R.id.settings_option_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.settings_option_title)");
        this.titleView = (TextView) title;
        View value = findViewById(R.id.settings_option_value);
        Intrinsics.checkNotNullExpressionValue(value, "findViewById(R.id.settings_option_value)");
        this.valueView = (TextView) value;
        // With no attributes the title, icon and tint keep whatever the layout defines.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, ViewAttrs.settingsOptionViewAttrs, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026SettingsOptionView, 0, 0)");
            // Index 2 is the title string resource, falling back to app_name; index 0 below is the
            // icon drawable, falling back to ic_intensity.
            CharSequence text = getResources().getText(attributes.getResourceId(2, R.string.app_name));
            Intrinsics.checkNotNullExpressionValue(text, "resources.getText(\n     \u2026          )\n            )");
            this.titleView.setText(text);
            this.iconView.setImageResource(attributes.getResourceId(0, R.drawable.ic_intensity));
            // Index 1 is read as a colour resource id and passed through ContextCompat.getColor before becoming a
            // single-colour tint list.
            this.iconView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, attributes.getResourceId(1, R.color.shamrock))));
            // Recycled only after all three indices are read, since the array cannot be used
            // afterwards.
            attributes.recycle();
        }
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final TextView getValueView() {
        return this.valueView;
    }

    /**
     * Replacing a view here does not apply the attribute-derived text, icon or tint to the new
     * view.
     */
    public final void setIconView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.iconView = imageView;
    }

    public final void setTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }

    public final void setValueView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.valueView = textView;
    }
}
