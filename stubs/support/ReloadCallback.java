package support;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;

/** Stand-in (sign-in SDK): the callback of a reload: hands the backend's answer to the caller. */
public class ReloadCallback extends ForwardingCallback {

    public ReloadCallback(AuthManager manager, ResultCallbacksWrapper wrapper, int kind) {
        super(wrapper, kind);
    }
}
