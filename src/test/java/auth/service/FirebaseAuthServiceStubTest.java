/*
 * Drives AuthServiceImpl through raw Binder.transact calls, writing each parcel as a caller does:
 * interface token, a presence int with the request, then the callbacks binder. The backend
 * subclass records what reaches TaskDaoBase and then passes it on, and Callbacks collects the
 * answers. Answers arrive only after the main looper runs, so the tests call idle() before reading
 * them. The tests cover a direct answer, an answer that waits for the backend, joining a running
 * session, argument checks and an unknown code.
 */
package auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import auth.rest.ApiCallback;
import auth.rest.TaskDaoBase;
import manager.AuthManager;

/** Binder calls as a caller makes them: a request parcelable and a callbacks binder. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthServiceStubTest {

    /** What reached the sign-in backend. */
    private final List<String> sent = new ArrayList<>();
    /**
     * Each override records its input and then calls super, so the backend's own behaviour still
     * runs and answers the callback.
     */
    private final TaskDaoBase backend = new TaskDaoBase() {
        @Override
        public void signInWithPassword(PasswordBody body, ApiCallback callback) {
            sent.add(body.email + "/" + body.password);
            super.signInWithPassword(body, callback);
        }

        @Override
        public void sendActionCode(ActionCodeTask task, ApiCallback callback) {
            sent.add(task.sessionId);
            super.sendActionCode(task, callback);
        }
    };
    /**
     * The service wraps an AuthManager built on the recording backend, so every backend call made
     * by a transaction shows up in sent.
     */
    private final AuthServiceImpl service = new AuthServiceImpl(new AuthManager(backend));
    /**
     * Holds the reply of the latest call for readReply; each call replaces it.
     */
    private Parcel reply;

    /** The caller's callbacks, in its own process unless local. */
    private static final class Callbacks extends Binder implements AuthCallbacks {
        final List<String> answers = new ArrayList<>();

        /**
         * When local, queryLocalInterface(DESCRIPTOR) returns this object, so a standard
         * asInterface conversion calls it directly; otherwise the conversion gives a proxy and
         * answers come through onTransact.
         */
        Callbacks(boolean local) {
            if (local) {
                attachInterface(this, DESCRIPTOR);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onSuccess(String answer) {
            answers.add(answer);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            onSuccess(data.readString());
            reply.writeNoException();
            return true;
        }
    }

    private boolean call(int code, Parcelable request, Callbacks callbacks) throws Exception {
        Parcel data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        // A leading 0 marks a null request and a 1 precedes the request's fields, the usual AIDL
        // encoding of a nullable parcelable.
        if (request == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            request.writeToParcel(data, 0);
        }
        data.writeStrongBinder(callbacks);
        // Returns what onTransact returned, which is false for a code the service does not handle.
        return service.transact(code, data, reply, 0);
    }

    /** Reads the reply as the caller does: an exception thrown by the call is thrown here. */
    private void readReply() {
        // Throws the exception the service wrote into the reply, or returns quietly if the reply
        // holds the no-exception marker.
        reply.readException();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void handlerCallIsAnsweredThroughTheCallersBinder() throws Exception {
        Callbacks callbacks = new Callbacks(false);
        assertTrue(call(101, new CredentialRequest("token-1"), callbacks));
        readReply();
        idle();
        assertEquals(List.of("token-1"), callbacks.answers);
    }

    @Test
    public void backendAnswerReachesTheCallbacks() throws Exception {
        Callbacks callbacks = new Callbacks(false);
        call(109, new SendEmailRequest("bob@example.com", null), callbacks);
        // Nothing has arrived before idling, because the backend's answer is delivered on the main
        // looper.
        assertEquals(List.of(), callbacks.answers);
        idle();
        assertEquals(List.of("bob@example.com"), callbacks.answers);
    }

    @Test
    public void secondCallWithTheSameSessionIdJoinsTheRunningSession() throws Exception {
        Callbacks first = new Callbacks(true);
        Callbacks second = new Callbacks(true);
        ActionCodeRequest request = new ActionCodeRequest("s1", false, 60_000, true, "c@example.com", null, null, null);
        assertTrue(call(130, request, first));
        assertTrue(call(130, request, second));
        // The second call with the same session id sent nothing new to the backend.
        assertEquals(List.of("s1"), sent);
        idle();
        assertEquals(List.of("s1"), first.answers);
        // Both callers receive the single backend answer.
        assertEquals(List.of("s1"), second.answers);
        // the session ended with its answer: the next call starts another one
        call(130, request, new Callbacks(true));
        // A second "s1" in sent shows that a new backend call was made.
        assertEquals(List.of("s1", "s1"), sent);
    }

    @Test
    public void checkedFieldsThrowBeforeAnyWork() throws Exception {
        Callbacks callbacks = new Callbacks(true);
        call(102, null, callbacks);
        // A null request fails with NullPointerException, which travels in the reply and is thrown
        // again here.
        assertThrows(NullPointerException.class, this::readReply);
        call(102, new SignInRequest("", "pw"), callbacks);
        // An empty email fails with IllegalArgumentException in the same way.
        assertThrows(IllegalArgumentException.class, this::readReply);
        idle();
        // Neither failing call reached the backend or answered the callbacks, even after the
        // looper ran.
        assertEquals(List.of(), sent);
        assertEquals(List.of(), callbacks.answers);
    }

    @Test
    public void unhandledCodeReturnsFalseAndWritesNothing() throws Exception {
        assertFalse(call(110, new TokenRequest("token-1"), new Callbacks(true)));
        // The call returned false and wrote no bytes, not even a no-exception marker.
        assertEquals(0, reply.dataSize());
    }
}
