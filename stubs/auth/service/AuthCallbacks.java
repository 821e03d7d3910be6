package auth.service;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in (sign-in SDK): the caller's callbacks of an auth call, local or behind a binder. */
public interface AuthCallbacks extends IInterface {

    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    /** Transaction code of onSuccess. */
    int ON_SUCCESS = 1;

    /** The answer of the call: the account or session it was for. */
    void onSuccess(String answer) throws RemoteException;
}
