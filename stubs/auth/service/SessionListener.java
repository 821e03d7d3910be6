package auth.service;

import auth.rest.ApiCallback;

/**
 * Stand-in (sign-in SDK): ends a verification session with the backend's answer, which goes to
 * every caller of the session.
 */
public class SessionListener implements ApiCallback {

    private final SessionStore store;
    private final ResultCallbacksWrapper wrapper;
    private final String id;

    public SessionListener(SessionStore store, ResultCallbacksWrapper wrapper, String id) {
        this.store = store;
        this.wrapper = wrapper;
        this.id = id;
    }

    @Override
    public void onSuccess(String answer) {
        for (ResultCallbacksWrapper caller : store.finish(id, wrapper)) {
            caller.onSuccess(answer);
        }
    }
}
