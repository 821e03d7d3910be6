/*
 * Handles the result of a connectivity check on the sync screen. If the device is online it goes
 * to the tasks screen, otherwise it shows a toast asking the user to check the connection. On an
 * error it hides the progress overlay and shows a message.
 */
package app.sync;

import app.model2.ErrorResult;
import app.result.ResultObserver;

import com.bratatix.R;
import com.bratatix.ui.sync.SyncFragment;

public final class ConnectivityCallback extends ResultObserver {
    public final SyncFragment fragment;

    public ConnectivityCallback(SyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The data must be a non-null Boolean, because a null would throw when it is unboxed in
        // the if test.
        Boolean isOnline = (Boolean) data;
        if (isOnline) {
            fragment.navigateToTasks();
        } else {
            fragment.showToast(R.string.please_check_your_internet);
        }
    }

    @Override
    public void onError(ErrorResult result) {
        fragment.hideProgressOverlay();
        // Code 1 gets a fixed message. Every other code shows the error's own message, which may
        // be "" if the default was used.
        if (result.errorCode == 1) {
            fragment.showToastMessage("Dictionary version error");
        } else {
            fragment.showToastMessage(result.errorMessage);
        }
    }
}
