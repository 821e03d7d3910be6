package tasks;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;

/** Stand-in (sign-in SDK): the callback of a provider unlink: hands the backend's answer to the caller. */
public class UnlinkCallback extends ForwardingCallback {

    public UnlinkCallback(AuthManager manager, ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
