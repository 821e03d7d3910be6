package com.google.firebase.auth;

/** Stand-in for Firebase's AuthCredential: here, the Google ID token to sign in with. */
public class AuthCredential {
    /**
     * Holds only the ID token; Firebase's credential also reports its provider and sign-in method.
     */
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
