package auth.rest;

import android.os.Handler;
import android.os.Looper;

import auth.service.ActionCodeBody;
import auth.service.ActionCodeTask;
import auth.service.PasswordBody;
import auth.service.ProviderInfoBody;
import auth.service.SessionBody;
import auth.service.SessionInfo;
import auth.service.UnlinkTask;
import auth.service.ZoneTask;
import model.VerificationBody;
import requests.EmailTokenBody;
import support.RequestPayload;

/**
 * Stand-in for the REST client of the sign-in backend, a service that is not rebuilt here. The
 * auth binder service reaches it as {@code manager.taskDao} under the name TaskDaoBase (in the app,
 * that name is also the task table's DAO base, a different class). It signs in the account it is
 * handed: each call is answered through the callback it is handed, later on the main thread as a
 * network reply would come, with the account or session the request was for.
 */
public class TaskDaoBase {

    private final Handler main = new Handler(Looper.getMainLooper());

    private void answer(ApiCallback callback, String answer) {
        main.post(() -> callback.onSuccess(answer));
    }

    public void signInWithPassword(PasswordBody body, ApiCallback callback) {
        answer(callback, body.email);
    }

    public void sendPayload(RequestPayload payload, ApiCallback callback) {
        answer(callback, payload.key);
    }

    public void patch(EmailTokenBody body, ApiCallback callback) {
        answer(callback, body.email);
    }

    public void patch(ProviderInfoBody body, ApiCallback callback) {
        answer(callback, body.token);
    }

    public void sendVerification(VerificationBody body, ApiCallback callback) {
        answer(callback, body.session);
    }

    public void signIn(SessionBody body, ApiCallback callback) {
        answer(callback, body.token);
    }

    public void startSession(SessionInfo info, ApiCallback callback) {
        answer(callback, info.sessionId);
    }

    public void deleteAccount(String token, ApiCallback callback) {
        answer(callback, token);
    }

    public void submitCode(ActionCodeBody body, ApiCallback callback) {
        answer(callback, body.email != null ? body.email : body.token);
    }

    public void sendActionCode(ActionCodeTask task, ApiCallback callback) {
        answer(callback, task.sessionId);
    }

    public void sendZoneTask(ZoneTask task, ApiCallback callback) {
        answer(callback, task.token);
    }

    public void unlink(UnlinkTask task, ApiCallback callback) {
        answer(callback, task.token);
    }
}
