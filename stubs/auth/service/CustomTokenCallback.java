package auth.service;

import manager.AuthManager;
import manager.QueuedCall;

/** Stand-in (sign-in SDK): signs in with the custom token it is queued under. */
public class CustomTokenCallback extends QueuedCall {

    public CustomTokenCallback(AuthManager manager, ResultCallbacksWrapper wrapper, int kind) {
        super(manager, wrapper);
    }

    @Override
    protected void send(String key) {
        SessionBody body = new SessionBody();
        body.token = key;
        manager.taskDao.signIn(body, this);
    }
}
