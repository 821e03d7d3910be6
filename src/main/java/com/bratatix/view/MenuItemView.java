/*
 * Compound view that inflates a menu-item layout, binds its icon and title, and fills both from
 * XML attributes. The children are looked up in order, and missingId always holds the id being
 * sought, so a failed lookup reports the right view name in the thrown exception.
 */
package com.bratatix.view;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ItemMenuBinding;
import resources.ViewAttrs;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
public final class MenuItemView extends FrameLayout {

    public ItemMenuBinding binding;

    public MenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated unattached and then added by hand, so the layout root becomes the single child
        // of this frame.
        View root = LayoutInflater.from(context).inflate(R.layout.item_menu, this, false);
        addView(root);
        int missingId = R.id.item_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.item_icon);
        if (imageView != null) {
            missingId = R.id.item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.item_title);
            if (textView != null) {
                this.binding = new ItemMenuBinding((ConstraintLayout) root, imageView, textView);
                if (attributeSet != null) {
                    // Index 1 is the title string and index 0 the icon drawable; absent attributes
                    // fall back to app_name and ic_menu_dictionary.
                    TypedArray attributes = context.obtainStyledAttributes(attributeSet, ViewAttrs.menuItemViewAttrs, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026eable.MenuItemView, 0, 0)");
                    CharSequence text = getResources().getText(attributes.getResourceId(1, R.string.app_name));
                    Intrinsics.checkNotNullExpressionValue(text, "resources.getText(\n     \u2026          )\n            )");
                    ((TextView) this.binding.itemTitle).setText(text);
                    ((ImageView) this.binding.itemIcon).setImageResource(attributes.getResourceId(0, R.drawable.ic_menu_dictionary));
                    // The styled attributes must be recycled after reading; without XML attributes
                    // the layout's own defaults stay.
                    attributes.recycle();
                }
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
