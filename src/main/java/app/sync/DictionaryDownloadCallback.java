/*
 * Reacts to a check result on the sync screen. If the result is true, it downloads the dictionary
 * file from Firebase Storage into a temp file and then hands it to the dictionary import. If it is
 * false, it goes straight to the tasks screen. The outcome of the download reaches the fragment
 * through the view model's syncState: ImportDictionaryFunction runs on success, and
 * DownloadFailureListener posts an error on failure. Errors from the check itself hide the overlay
 * and show a toast.
 */
package app.sync;

import app.model2.ErrorResult;
import app.result.DataResult;
import app.result.ResultObserver;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.bratatix.ui.sync.SyncFragment;
import com.bratatix.ui.sync.SyncViewModel;

import java.io.File;
import java.io.IOException;

public final class DictionaryDownloadCallback extends ResultObserver {

    public final SyncFragment fragment;

    public DictionaryDownloadCallback(SyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if ((Boolean) data) {
            SyncViewModel model = fragment.getViewModel();
            // Posts a new DataResult to syncState before the download begins, so observers see a
            // change before any later success or failure value.
            model.syncState.setValue(new DataResult<>());

            StorageReference storageRef = FirebaseStorage.getInstance().getReference().child("dictionary/en-ru.tsv");

            try {
                // Creates the file in the default temp directory. Its name ends in "tsv" with no
                // dot, since the suffix is used as given.
                File localFile = File.createTempFile("dictionary", "tsv");
                FileDownloadTask downloadTask = storageRef.getFile(localFile);

                // The import gets the same local file that getFile writes into, so it runs only
                // after the download succeeds.
                ImportDictionaryFunction importDict = new ImportDictionaryFunction(model, localFile);
                downloadTask.addOnSuccessListener(new FunctionSuccessListener(importDict));

                OnFailureListener failListener = new DownloadFailureListener(model);
                downloadTask.addOnFailureListener(failListener);
            } catch (IOException e) {
                // createTempFile declares IOException. sneakyThrow rethrows it unchanged and
                // unchecked, so the failure goes up through onSuccess.
                throw sneakyThrow(e);
            }
        } else {
            fragment.navigateToTasks();
        }
    }

    @Override
    public void onError(ErrorResult result) {
        fragment.hideProgressOverlay();
        if (result.errorCode == 1) {
            fragment.showToastMessage("Dictionary version error");
        } else {
            fragment.showToastMessage(result.errorMessage);
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception escape without being wrapped.
        throw (T) thrown;
    }
}
