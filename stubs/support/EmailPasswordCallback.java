package support;

import auth.service.PasswordBody;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;

/** Stand-in (sign-in SDK): signs in the account of the e-mail it is queued under with a password. */
public class EmailPasswordCallback extends QueuedCall {

    private final String password;

    public EmailPasswordCallback(AuthManager manager, String password, ResultCallbacksWrapper wrapper, int kind) {
        super(manager, wrapper);
        this.password = password;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.signInWithPassword(new PasswordBody(key, password), this);
    }
}
