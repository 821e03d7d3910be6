/*
 * Turns the dictionary's sync state into the visibility of the progress overlay.
 */
package app.dictionary;

import app.extensions.ViewHelpers;
import androidx.lifecycle.Observer;

import com.bratatix.ui.dictionary.DictionaryFragment;

import app.model2.SyncState;

/**
 * Shows the progress overlay while a search starts (Idle) and hides it when the first page comes
 * back (Finished), whether it is empty or not.
 */
public final class ResultObserver implements Observer<SyncState> {
    public final DictionaryFragment fragment;

    public ResultObserver(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SyncState state) {
        // Every state other than Idle takes the else branch, not only Finished, so any other state
        // also ends in hideKeyboard.
        if (state instanceof SyncState.Idle) {
            // If the view is gone, the Idle state shows nothing.
            if (fragment.binding != null) {
                ViewHelpers.show(fragment.binding.progressOverlay.root);
            }
        } else {
            // hideKeyboard() hides the progress overlay.
            fragment.hideKeyboard();
        }
    }
}
