package auth.service;

import android.os.IInterface;

/** Stand-in (sign-in SDK): the interface of the auth binder service; its calls are the codes of onTransact. */
public interface FirebaseAuthService extends IInterface {
}
