package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage: a bucket that is a local folder. The folder is named by the
 * system property {@code bratatix.storage.dir} (default {@code storage}, relative to the working
 * directory, where the repository ships a small dictionary).
 */
public final class FirebaseStorage {
    public static final String DIR_PROPERTY = "bratatix.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /**
     * Needs no initialized app here; Firebase throws IllegalStateException without a default app.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty(DIR_PROPERTY, "storage")));
    }
}
