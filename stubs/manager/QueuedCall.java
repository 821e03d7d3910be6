package manager;

import auth.rest.ApiCallback;

/**
 * Stand-in (sign-in SDK): a call queued in AuthManager under an account key. It sends its request
 * when the calls queued before it under that key have been answered, and hands the backend's
 * answer on to the caller.
 */
public abstract class QueuedCall implements ApiCallback {

    protected final AuthManager manager;
    private final ApiCallback target;
    private String key;

    protected QueuedCall(AuthManager manager, ApiCallback target) {
        this.manager = manager;
        this.target = target;
    }

    /** Sends this call's request for the account under key, answered through this call. */
    protected abstract void send(String key);

    void run(String key) {
        this.key = key;
        send(key);
    }

    @Override
    public void onSuccess(String answer) {
        target.onSuccess(answer);
        manager.next(key);
    }
}
