package auth.service;

import android.os.RemoteException;

import java.util.concurrent.Executor;

import auth.rest.ApiCallback;

/** Stand-in (sign-in SDK): a caller's callbacks, answered on the service's callback executor. */
public class ResultCallbacksWrapper implements ApiCallback {

    private final AuthCallbacks callbacks;
    private final Executor executor;

    public ResultCallbacksWrapper(AuthCallbacks callbacks, Executor executor) {
        this.callbacks = callbacks;
        this.executor = executor;
    }

    @Override
    public void onSuccess(String answer) {
        executor.execute(() -> {
            try {
                callbacks.onSuccess(answer);
            } catch (RemoteException e) {
                // the caller is gone: nobody is left to answer
            }
        });
    }
}
