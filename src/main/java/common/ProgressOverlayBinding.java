/*
 * A plain holder: the constructor stores its one overlay argument in both overlay and
 * progressOverlay, so the two fields always name the same view.
 */
package common;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the included view_progress_overlay layout: its root is the overlay itself. */
public final class ProgressOverlayBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout overlay;
    public final ConstraintLayout progressOverlay;
    public final int variant;

    public ProgressOverlayBinding(ConstraintLayout root, ConstraintLayout overlay, int variant) {
        this.root = root;
        this.overlay = overlay;
        this.progressOverlay = overlay;
        this.variant = variant;
    }
}
