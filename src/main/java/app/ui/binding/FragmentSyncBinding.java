/*
 * Holds the sync screen's views as final references for code that shows sync progress.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.ProgressOverlayBinding;

/** Views of fragment_sync: the progress bar, its title (progress_bar_title), the percent (progress_value), the overlay. */
public final class FragmentSyncBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView percentText;
    public final ProgressOverlayBinding viewProgressOverlay;

    /**
     * Stores the arguments unchanged with no lookups or checks, so a missing view arrives as null
     * and stays null.
     */
    public FragmentSyncBinding(ConstraintLayout root, ProgressBar progressBar, TextView statusText, TextView percentText, ProgressOverlayBinding viewProgressOverlay) {
        this.root = root;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.percentText = percentText;
        this.viewProgressOverlay = viewProgressOverlay;
    }
}
