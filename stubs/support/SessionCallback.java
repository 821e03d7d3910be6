package support;

import auth.service.ForwardingCallback;
import auth.service.SessionListener;

/**
 * Stand-in (sign-in SDK): the callback of a verification session: hands the backend's answer to
 * the session's listener.
 */
public class SessionCallback extends ForwardingCallback {

    public SessionCallback(SessionListener listener) {
        super(listener, 0);
    }
}
