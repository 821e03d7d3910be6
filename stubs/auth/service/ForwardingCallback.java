package auth.service;

import auth.rest.ApiCallback;

/**
 * Stand-in (sign-in SDK): a callback of the sign-in backend that hands the answer on to a caller's
 * callbacks or to a session's listener.
 */
public class ForwardingCallback implements ApiCallback {

    private final ApiCallback target;

    /** kind: the caller's number for the call; every kind is handed on alike. */
    public ForwardingCallback(ApiCallback target, int kind) {
        this.target = target;
    }

    @Override
    public void onSuccess(String answer) {
        target.onSuccess(answer);
    }
}
