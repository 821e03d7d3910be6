package com.google.firebase.storage;

import java.io.File;

/** Stand-in for Firebase Storage's StorageReference: a path under the storage folder. */
public final class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        // An empty path is accepted here; Firebase throws IllegalArgumentException for it.
        return new StorageReference(new File(file, path));
    }

    /** Copies the stored file into {@code destination}; the task reports on the main looper. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(file, destination);
    }
}
