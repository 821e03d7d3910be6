package handlers;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;

/** Stand-in (sign-in SDK): the callback of a phone code: hands the backend's answer to the caller. */
public class PayloadCallback extends ForwardingCallback {

    public PayloadCallback(AuthManager manager, ResultCallbacksWrapper wrapper, int kind) {
        super(wrapper, kind);
    }
}
