package manager;

import auth.service.ForwardingCallback;
import auth.service.SessionListener;

/**
 * Stand-in (sign-in SDK): the callback of a multi-factor session by action code: hands the
 * backend's answer to the session's listener.
 */
public class ActionCodeCallback extends ForwardingCallback {

    public ActionCodeCallback(AuthManager manager, SessionListener listener, int kind) {
        super(listener, kind);
    }
}
