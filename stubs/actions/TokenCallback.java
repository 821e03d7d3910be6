package actions;

import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;
import support.RequestPayload;

/** Stand-in (sign-in SDK): asks the backend about the account of the token it is queued under. */
public class TokenCallback extends QueuedCall {

    private final int kind;

    public TokenCallback(AuthManager manager, ResultCallbacksWrapper wrapper, int kind) {
        super(manager, wrapper);
        this.kind = kind;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.sendPayload(new RequestPayload(key, kind), this);
    }
}
