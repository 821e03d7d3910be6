package auth.service;

import manager.AuthManager;

/** Stand-in (sign-in SDK): the callback of a password sign-in: hands the backend's answer to the caller. */
public class SignInCallback extends ForwardingCallback {

    public SignInCallback(AuthManager manager, ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
