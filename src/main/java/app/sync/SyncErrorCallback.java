/*
 * Handles the final sync result on the sync screen. True moves on to the tasks screen, and false
 * shows a short toast asking the user to make contact. Errors hide the overlay and pass the whole
 * ErrorResult to the fragment.
 */
package app.sync;

import android.widget.Toast;

import app.model2.ErrorResult;
import app.result.ResultObserver;

import com.bratatix.R;
import com.bratatix.ui.sync.SyncFragment;

public final class SyncErrorCallback extends ResultObserver {
    public final SyncFragment fragment;

    public SyncErrorCallback(SyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorResult result) {
        // The overlay is hidden first, so the error display is not covered by it.
        fragment.hideProgressOverlay();
        fragment.showError(result);
    }

    @Override
    public void onSuccess(Object data) {
        // The data must be a non-null Boolean, because a null would throw when it is unboxed.
        if ((Boolean) data) {
            fragment.navigateToTasks();
        } else {
            // requireContext throws if the fragment is no longer attached when this runs.
            Toast t = Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.error_occured_please_contact_us),
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }
}
