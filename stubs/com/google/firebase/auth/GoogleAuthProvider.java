package com.google.firebase.auth;

/** Stand-in for Firebase's GoogleAuthProvider: a credential from a Google sign-in. */
public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped; Firebase's Google credential keeps both tokens.
        return new AuthCredential(idToken);
    }
}
