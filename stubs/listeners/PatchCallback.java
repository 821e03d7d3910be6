package listeners;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;

/** Stand-in (sign-in SDK): the callback of an e-mail change: hands the backend's answer to the caller. */
public class PatchCallback extends ForwardingCallback {

    public PatchCallback(AuthManager manager, ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
