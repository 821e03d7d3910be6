package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Firebase Storage's FileDownloadTask: the copy runs when the task is made; each
 * listener added is then called on the main looper, with the snapshot on success or the I/O
 * exception (e.g. a missing file) on failure.
 */
public final class FileDownloadTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TaskSnapshot snapshot;
    private final Exception failure;

    FileDownloadTask(File source, File destination) {
        TaskSnapshot done = null;
        Exception error = null;
        try {
            // The copy runs at once on the calling thread when getFile is called, whereas Firebase
            // downloads in the background and completes later.
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            done = new TaskSnapshot();
        } catch (IOException e) {
            error = e;
        }
        this.snapshot = done;
        this.failure = error;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (failure == null) {
            main.post(() -> listener.onSuccess(snapshot));
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            main.post(() -> listener.onFailure(failure));
        }
        return this;
    }

    /** The state of a finished download (the callers read nothing from it). */
    public static final class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
