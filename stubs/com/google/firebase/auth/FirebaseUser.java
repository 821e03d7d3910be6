package com.google.firebase.auth;

/** Stand-in for Firebase's FirebaseUser: a signed-in account. */
public final class FirebaseUser {
    private final String uid;
    private final String displayName;

    /**
     * Holds only a uid and a display name; Firebase's user also offers e-mail, photo, provider and
     * ID-token getters.
     */
    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}
