package support;

import account.Credential;
import auth.service.ResultCallbacksWrapper;
import manager.AuthManager;
import manager.QueuedCall;

/** Stand-in (sign-in SDK): links a credential to the account of the token it is queued under. */
public class LinkCredentialCallback extends QueuedCall {

    private final Credential credential;

    public LinkCredentialCallback(AuthManager manager, Credential credential, ResultCallbacksWrapper wrapper) {
        super(manager, wrapper);
        this.credential = credential;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.sendPayload(new RequestPayload(key, credential.provider, credential.idToken), this);
    }
}
