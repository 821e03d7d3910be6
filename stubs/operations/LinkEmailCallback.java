package operations;

import auth.service.PasswordBody;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;

/**
 * Stand-in (sign-in SDK): links the e-mail it is queued under, with a password, to an account (the
 * last argument is not used by this stand-in).
 */
public class LinkEmailCallback extends QueuedCall {

    private final String password;

    public LinkEmailCallback(
            AuthManager manager, String password, ResultCallbacksWrapper wrapper, int kind, String extra) {
        super(manager, wrapper);
        this.password = password;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.signInWithPassword(new PasswordBody(key, password), this);
    }
}
