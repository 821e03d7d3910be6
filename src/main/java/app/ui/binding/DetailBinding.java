/*
 * Holds the views of a detail layout, its root, two views and an image, along with a free-form tag
 * object and an int variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final View primaryView;
    public final View secondaryView;
    public final ImageView imageView;
    /**
     * The tag can hold any object, and this class never reads it.
     */
    public final Object tag;

    public DetailBinding(
            ConstraintLayout rootView,
            View primaryView,
            View secondaryView,
            ImageView imageView,
            Object tag,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.tag = tag;
    }
}
