package manager;

import account.CodeSettings;
import auth.service.ActionCodeBody;
import auth.service.ResultCallbacksWrapper;

/** Stand-in (sign-in SDK): sends a password reset code to the e-mail it is queued under. */
public class CallbackTask extends QueuedCall {

    private final CodeSettings settings;

    public CallbackTask(AuthManager manager, ResultCallbacksWrapper wrapper, CodeSettings settings) {
        super(manager, wrapper);
        this.settings = settings;
    }

    @Override
    protected void send(String key) {
        ActionCodeBody body = new ActionCodeBody(1);
        body.email = key;
        body.settings = settings;
        manager.taskDao.submitCode(body, this);
    }
}
