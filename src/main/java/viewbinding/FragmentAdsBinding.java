/*
 * Holds the layout root and an int variant, both fixed at construction; the class itself never
 * reads variant.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of fragment_ads: only its root. */
public final class FragmentAdsBinding {
    public final ConstraintLayout root;
    public final int variant;

    public FragmentAdsBinding(ConstraintLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
