package manager;

import auth.service.ResultCallbacksWrapper;
import requests.EmailTokenBody;

/** Stand-in (sign-in SDK): changes the e-mail of the account of the token it is queued under. */
public class UpdateCallback extends QueuedCall {

    private final String email;

    public UpdateCallback(AuthManager manager, String email, ResultCallbacksWrapper wrapper) {
        super(manager, wrapper);
        this.email = email;
    }

    @Override
    protected void send(String key) {
        manager.taskDao.patch(new EmailTokenBody(email, key), this);
    }
}
