package com.google.firebase.auth;

/** Stand-in for Firebase's AuthResult: what a sign-in gives. */
public interface AuthResult {
    /**
     * Only getUser here; Firebase's AuthResult also gives additional user info and the credential.
     */
    FirebaseUser getUser();
}
