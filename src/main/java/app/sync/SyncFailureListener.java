/*
 * Turns a task failure into an error result posted to the view model's versionState. It mirrors
 * DownloadFailureListener, which posts to syncState instead.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.result.DataResult;
import app.model2.ErrorResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.bratatix.ui.sync.SyncViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SyncFailureListener implements OnFailureListener {

    public final SyncViewModel viewModel;

    public SyncFailureListener(SyncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        SyncViewModel model = viewModel;
        MutableLiveData<DataResult<Boolean>> mutableLiveData = model.versionState;
        String message = exception.getMessage();
        // An exception with a null message throws here, so nothing is posted.
        Intrinsics.checkNotNull(message);
        // Defaults 2 keeps the message and sets the error code to -1.
        ErrorResult error = new ErrorResult(message, 0, 2);
        mutableLiveData.setValue(new DataResult<>(error));
    }
}
