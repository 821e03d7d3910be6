package auth.service;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.Executor;

import manager.AuthManager;
import support.RequestPayload;

/**
 * Stand-in (sign-in SDK): the auth binder service. onTransact reads the calls; the calls it does not
 * check itself come to the handlers here, which check the token and the callbacks and send the
 * request to the sign-in backend, whose answer goes to the caller.
 */
public class AuthServiceImpl extends FirebaseAuthServiceStub {

    /** Answers the callers on the main thread. */
    public static final Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;

    public final AuthManager manager;
    public final SessionStore sessions = new SessionStore();

    public AuthServiceImpl(AuthManager manager) {
        this.manager = manager;
    }

    /** A session token goes with a session that has a timeout when the caller asks for one. */
    public static boolean shouldAttachSessionToken(long timeout, boolean flag) {
        return flag && timeout > 0;
    }

    public void handleCredentialRequest(CredentialRequest request, AuthCallbacks callbacks) {
        send(request.token, 101, callbacks);
    }

    public void handleReauthRequest(ReauthRequest request, AuthCallbacks callbacks) {
        send(request.token, 103, callbacks);
    }

    public void handleProfileRequest(ProfileRequest request, AuthCallbacks callbacks) {
        send(request.token, 108, callbacks);
    }

    public void handleDeleteRequest(DeleteRequest request, AuthCallbacks callbacks) {
        send(request.token, 111, callbacks);
    }

    public void handleRefreshRequest(RefreshRequest request, AuthCallbacks callbacks) {
        send(request.token, 112, callbacks);
    }

    public void handleUnlinkRequest(UnlinkRequest request, AuthCallbacks callbacks) {
        send(request.token, 123, callbacks);
    }

    public void handleCaptchaRequest(CaptchaRequest request, AuthCallbacks callbacks) {
        send(request.token, 124, callbacks);
    }

    public void handleProviderLinkRequest(ProviderLinkRequest request, AuthCallbacks callbacks) {
        send(request.token, 129, callbacks);
    }

    /** Sends the request of call code for the account of token; a null request throws before. */
    private void send(String token, int code, AuthCallbacks callbacks) {
        Preconditions.checkNotEmpty(token);
        Objects.requireNonNull(callbacks, "null reference");
        ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, callbackExecutor);
        manager.taskDao.sendPayload(new RequestPayload(token, code), new ForwardingCallback(wrapper, code));
    }
}
