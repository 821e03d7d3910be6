/*
 * Holds the four image views of a layout, in the order they are passed to the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourImageBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * The root view is accepted but not kept; only the four images become fields.
     */
    public FourImageBinding(
            ConstraintLayout rootView,
            ImageView first,
            ImageView second,
            ImageView third,
            ImageView fourth
    ) {
        this.firstImage = first;
        this.secondImage = second;
        this.thirdImage = third;
        this.fourthImage = fourth;
    }
}
