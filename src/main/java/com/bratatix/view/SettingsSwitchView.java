/*
 * Settings row with an icon, title and toggle switch, inflated into this frame with the three
 * views cached for callers. It reads the same attribute set as SettingsOptionView and uses the
 * same icon and title ids, so both rows take their icon and title from XML the same way; the
 * switch itself is left to callers through getSwitchView.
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

import androidx.appcompat.widget.SwitchCompat;

import resources.ViewAttrs;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
public final class SettingsSwitchView extends FrameLayout {

    public ImageView iconView;
    public SwitchCompat switchView;
    public TextView titleView;

    public SettingsSwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_settings_switch, this);
        View icon = findViewById(R.id.settings_option_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(R.id.settings_option_icon)");
        this.iconView = (ImageView) icon;
        View title = findViewById(R.id.settings_option_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.settings_option_title)");
        this.titleView = (TextView) title;
        View switchFound = findViewById(R.id.settings_option_switch);
        // Lookups throw at construction if view_settings_switch lacks any of the three ids.
        Intrinsics.checkNotNullExpressionValue(switchFound, "findViewById(R.id.settings_option_switch)");
        this.switchView = (SwitchCompat) switchFound;
        if (attributeSet != null) {
            // Indices match SettingsOptionView: 2 title, 0 icon drawable, 1 colour resource turned
            // into a single-colour background tint.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, ViewAttrs.settingsOptionViewAttrs, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026SettingsOptionView, 0, 0)");
            CharSequence text = getResources().getText(attributes.getResourceId(2, R.string.app_name));
            Intrinsics.checkNotNullExpressionValue(text, "resources.getText(\n     \u2026          )\n            )");
            this.titleView.setText(text);
            this.iconView.setImageResource(attributes.getResourceId(0, R.drawable.ic_intensity));
            // The resource id is resolved to a colour with ContextCompat.getColor before tinting;
            // the default is shamrock.
            this.iconView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, attributes.getResourceId(1, R.color.shamrock))));
            // Recycle after all reads; the switch's checked state is not taken from attributes.
            attributes.recycle();
        }
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final SwitchCompat getSwitchView() {
        return this.switchView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final void setIconView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.iconView = imageView;
    }

    /**
     * Swapping the switch reference carries no state over from the old switch; callers must
     * configure the new one.
     */
    public final void setSwitchView(SwitchCompat switchCompat) {
        Intrinsics.checkNotNullParameter(switchCompat, "<set-?>");
        this.switchView = switchCompat;
    }

    public final void setTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }
}
