/*
 * Holds the root and two child views given to the constructor. It looks up no views itself, and
 * the final fields never change.
 */
package resources;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of item_menu. */
public final class ItemMenuBinding {
    public final ConstraintLayout root;
    public final ImageView itemIcon;
    public final TextView itemTitle;

    public ItemMenuBinding(ConstraintLayout root, ImageView itemIcon, TextView itemTitle) {
        this.root = root;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }
}
