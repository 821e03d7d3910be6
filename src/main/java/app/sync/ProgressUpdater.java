/*
 * Applies a progress value to the sync screen. It hides the progress overlay, shows the status
 * text, progress bar and percent label, and then sets the bar and label to the value. Each step
 * first checks the fragment's binding and the view, so it does nothing if the view binding is
 * gone.
 */
package app.sync;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.extensions.ViewHelpers;
import app.ui.binding.FragmentSyncBinding;

import com.bratatix.ui.sync.SyncFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final SyncFragment fragment;

    public ProgressUpdater(SyncFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object data) {

        // Any Number is accepted and truncated to int, so 42.7 becomes 42.
        int progress = ((Number) data).intValue();

        // The overlay is hidden before the detailed progress views are shown, so both are not
        // visible at once.
        fragment.hideProgressOverlay();

        // The binding is read once. If it is null, every block below is skipped.
        FragmentSyncBinding binding = fragment.binding;
        if (binding != null) {
            TextView statusText = binding.statusText;
            if (statusText != null) {
                ViewHelpers.show(statusText);
            }
        }
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                ViewHelpers.show(progressBar);
            }
        }

        if (binding != null) {
            TextView percentText = binding.percentText;
            if (percentText != null) {
                ViewHelpers.show(percentText);
            }
        }

        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                // setProgress works on the bar's own range, which is not set here, so it reads as
                // a percent only if the layout's max is 100.
                progressBar.setProgress(progress);
            }
        }

        if (binding != null) {
            TextView percentText2 = binding.percentText;
            if (percentText2 != null) {
                // A value of 42 shows as "42 %", with a space before the sign.
                percentText2.setText(progress + " %");
            }
        }

        return Unit.INSTANCE;
    }
}
