package support;

import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;

/** Stand-in (sign-in SDK): sets a new password for the account of the e-mail it is queued under. */
public class PasswordChangeCallback extends QueuedCall {

    private final String password;

    public PasswordChangeCallback(AuthManager manager, String password, ResultCallbacksWrapper wrapper) {
        super(manager, wrapper);
        this.password = password;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.sendPayload(new RequestPayload(key, password, null), this);
    }
}
