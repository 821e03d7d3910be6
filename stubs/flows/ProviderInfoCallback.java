package flows;

import auth.service.ProviderInfoBody;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;

/** Stand-in (sign-in SDK): updates a provider of the account of the token it is queued under. */
public class ProviderInfoCallback extends QueuedCall {

    private final ProviderInfoBody body;

    public ProviderInfoCallback(AuthManager manager, ProviderInfoBody body, ResultCallbacksWrapper wrapper) {
        super(manager, wrapper);
        this.body = body;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.patch(body, this);
    }
}
