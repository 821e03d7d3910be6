/*
 * Holds the views of a card layout, its root, title, subtitle and icon, along with an int variant
 * passed in by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {

    /**
     * The value is stored as given and is never checked in this class.
     */
    public final int variant;
    public final ConstraintLayout root;

    public final View subtitleView;
    public final View titleView;
    public final View iconView;

    public CardLayoutBinding(
            ConstraintLayout root,
            View titleView,
            View subtitleView,
            View iconView,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
