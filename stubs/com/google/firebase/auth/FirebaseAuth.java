package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Auth (not served here): signs in the Google account a credential's ID token
 * names (its "sub" claim as the uid, "name" as the display name) and keeps it as the current user.
 * signOut() is there for tests to start signed out.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** A completed task: the signed-in user, or the failure for a token that names no account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // Decodes the token's payload locally without checking its signature, and the task is
            // already complete; Firebase verifies the credential with its backend and fails with
            // its own invalid-credential exception.
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            FirebaseUser user = new FirebaseUser(claims.getString("sub"), claims.optString("name", null));
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (JSONException | RuntimeException e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
    }
}
