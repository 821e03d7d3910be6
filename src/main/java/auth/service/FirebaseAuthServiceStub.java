/*
 * Receives numbered binder transactions for an authentication service and turns each one into work
 * for the service's manager, its task DAO or one of its handler methods. Every handled code reads
 * one request parcelable from the parcel, then a callbacks binder, and resolves that binder to an
 * AuthCallbacks. Some codes pass both straight to an AuthServiceImpl handler. The others check the
 * fields the operation needs, wrap the callbacks with the shared AuthServiceImpl.callbackExecutor
 * in a ResultCallbacksWrapper, and send a request body through the manager or its task DAO. Codes
 * 122, 130 and 133 first consult the service's session store, so a repeated request for a session
 * that is still running joins it instead of starting a second one. Handled codes end by writing a
 * no-exception header to reply and returning true; other codes return false.
 */
package auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;

import account.CodeSettings;
import account.Credential;
import account.FactorInfo;
import account.ProviderInfo;
import actions.TokenCallback;
import auth.rest.TaskDaoBase;
import flows.ProviderInfoCallback;
import handlers.PayloadCallback;
import listeners.CodeCallback;
import listeners.PatchCallback;
import manager.ActionCodeCallback;
import manager.AuthManager;
import manager.CallbackTask;
import manager.UpdateCallback;
import model.VerificationBody;
import operations.LinkEmailCallback;
import requests.EmailTokenBody;
import results.PhoneVerificationCallback;
import support.EmailPasswordCallback;
import support.LinkCredentialCallback;
import support.PasswordChangeCallback;
import support.ReloadCallback;
import support.RequestPayload;
import support.SessionCallback;
import support.SessionToken;
import tasks.UnlinkCallback;

import java.util.Objects;

/**
 * Every handled code casts this to AuthServiceImpl, so a concrete subclass that is not an
 * AuthServiceImpl would throw ClassCastException on its first handled transaction.
 */
public abstract class FirebaseAuthServiceStub extends BinderStub implements FirebaseAuthService {

    public FirebaseAuthServiceStub() {
        // The string given to the superclass names this service's own interface; the callbacks
        // binders are matched against a separate descriptor in each case below, so the two are
        // looked up independently.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    // Each transaction carries a request parcelable followed by the caller's callbacks binder,
    // which is used directly when local and wrapped in a proxy otherwise.
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Declared once for the whole switch and starting as null. Because a single call runs only
        // one case, a parcel with no binder leaves it null. Most cases then reject that through
        // requireNonNull before any request is sent.
        AuthCallbacks callbacks = null;
        // Codes without a case here, including gaps in the numbering such as 110, 118 and 125,
        // reach default.
        switch (code) {
            case 101:
                {
                    // The request has to be read before the binder because a Parcel is consumed in
                    // order; reading them the other way round would misread every field that
                    // follows.
                    CredentialRequest request = ParcelUtils.readParcelable(parcel, CredentialRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    // A null binder leaves callbacks null, and this case does not check it before
                    // calling handleCredentialRequest.
                    if (binder != null) {
                        // For a binder from another process queryLocalInterface yields null, which
                        // fails the instanceof test and selects the proxy; the same test repeats
                        // in every case below.
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleCredentialRequest(request, callbacks);
                    // Every case leaves with break rather than return, so control reaches the
                    // shared writeNoException and true at the end of the method.
                    break;
                }
            case 102:
                {
                    // Email and password sign-in: the two fields are packed into a PasswordBody
                    // and sent through signInWithPassword on the task DAO.
                    SignInRequest request = ParcelUtils.readParcelable(parcel, SignInRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only the email is required to be non-empty here; the password goes into
                    // PasswordBody as read.
                    Preconditions.checkNotEmpty(request.email);
                    // Checking the callbacks binder before building anything stops the request
                    // early, because the result would otherwise have nowhere to be reported.
                    Objects.requireNonNull(callbacks, "null reference");
                    PasswordBody task = new PasswordBody(request.email, request.password);
                    AuthManager manager = service.manager;
                    // The wrapper pairs the caller's callbacks with the static executor that every
                    // case shares, and it is handed to SignInCallback together with the manager.
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    // A service whose manager field is unset fails here with NullPointerException,
                    // before taskDao is read from it.
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).signInWithPassword(task, new SignInCallback(manager, wrapper));
                    break;
                }
            case 103:
                {
                    ReauthRequest request = ParcelUtils.readParcelable(parcel, ReauthRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleReauthRequest(request, callbacks);
                    break;
                }
            case 104:
                {
                    LinkRequest request = ParcelUtils.readParcelable(parcel, LinkRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    // The request reference is checked before its fields are read, so a missing
                    // request fails with the "null reference" message rather than inside a field
                    // access.
                    Objects.requireNonNull(request, "null reference");
                    Preconditions.checkNotEmpty(request.token);
                    // Both the token and the credential are required; the token then becomes the
                    // key passed to enqueue.
                    Preconditions.checkNotNull(request.credential);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    Credential credential = request.credential;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    Objects.requireNonNull(credential, "null reference");
                    // The token is the key handed to enqueue, while the credential travels inside
                    // LinkCredentialCallback together with the manager and the wrapper.
                    manager.enqueue(token, new LinkCredentialCallback(manager, credential, wrapper));
                    break;
                }
            case 105:
                {
                    EmailRequest request = ParcelUtils.readParcelable(parcel, EmailRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Email and password are both required non-empty; with an empty password
                    // checkNotEmpty throws before the manager is touched.
                    Preconditions.checkNotEmpty(request.email);
                    Preconditions.checkNotEmpty(request.password);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    String password = request.password;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    // The email is the enqueue key, and the password, the wrapper and the integer
                    // 4 are carried by EmailPasswordCallback.
                    manager.enqueue(email, new EmailPasswordCallback(manager, password, wrapper, 4));
                    break;
                }
            case 106:
                {
                    PasswordRequest request = ParcelUtils.readParcelable(parcel, PasswordRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Same request shape and same checks as code 105, but the work goes into a
                    // PasswordChangeCallback instead.
                    Preconditions.checkNotEmpty(request.email);
                    Preconditions.checkNotEmpty(request.password);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    String password = request.password;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    // Keyed by email like code 105; only the callback type differs, and it takes
                    // no extra integer argument.
                    manager.enqueue(email, new PasswordChangeCallback(manager, password, wrapper));
                    break;
                }
            case 107:
                {
                    PhoneRequest request = ParcelUtils.readParcelable(parcel, PhoneRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // The session id and the code must be non-empty; the phone is not checked and
                    // goes into the payload as read.
                    Preconditions.checkNotEmpty(request.sessionId);
                    Preconditions.checkNotEmpty(request.code);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String sessionId = request.sessionId;
                    String verificationCode = request.code;
                    String phone = request.phone;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(sessionId);
                    Preconditions.checkNotEmpty(verificationCode);
                    // Code 121 takes the same three fields but sends them as a VerificationBody
                    // through sendVerification. Here they go out as a RequestPayload through
                    // sendPayload, with PayloadCallback carrying the manager, the wrapper and 7.
                    RequestPayload payload = new RequestPayload(sessionId, verificationCode, phone);
                    ((TaskDaoBase) manager.taskDao).sendPayload(payload, new PayloadCallback(manager, wrapper, 7));
                    break;
                }
            case 108:
                {
                    ProfileRequest request = ParcelUtils.readParcelable(parcel, ProfileRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleProfileRequest(request, callbacks);
                    break;
                }
            case 109:
                {
                    SendEmailRequest request = ParcelUtils.readParcelable(parcel, SendEmailRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only the email is required; the token may be empty and is copied into
                    // EmailTokenBody as read.
                    Preconditions.checkNotEmpty(request.email);
                    AuthManager manager = service.manager;
                    String email = request.email;
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    // The body is sent with patch, and PatchCallback receives the manager and the
                    // wrapper.
                    EmailTokenBody body = new EmailTokenBody(email, token);
                    ((TaskDaoBase) manager.taskDao).patch(body, new PatchCallback(manager, wrapper));
                    break;
                }
            case 111:
                {
                    DeleteRequest request = ParcelUtils.readParcelable(parcel, DeleteRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleDeleteRequest(request, callbacks);
                    break;
                }
            case 112:
                {
                    RefreshRequest request = ParcelUtils.readParcelable(parcel, RefreshRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleRefreshRequest(request, callbacks);
                    break;
                }
            case 113:
                {
                    ResetRequest request = ParcelUtils.readParcelable(parcel, ResetRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    // A block-local variable is used here instead of the shared callbacks. It
                    // behaves the same way, since a null binder still leads to null and to the
                    // check below.
                    AuthCallbacks requestCallbacks;
                    if (binder == null) {
                        requestCallbacks = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            requestCallbacks = (AuthCallbacks) local;
                        } else {
                            requestCallbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only the email is needed for this operation, and it must be non-empty.
                    Preconditions.checkNotEmpty(request.email);
                    Objects.requireNonNull(requestCallbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(requestCallbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    // The email is the enqueue key, and CallbackTask receives the manager, the
                    // wrapper and null as its third argument.
                    manager.enqueue(email, new CallbackTask(manager, wrapper, null));
                    break;
                }
            case 114:
                {
                    UpdateRequest request = ParcelUtils.readParcelable(parcel, UpdateRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Email and token are both required non-empty before anything is queued.
                    Preconditions.checkNotEmpty(request.email);
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(token);
                    // Unlike codes 105 and 106, the token is the enqueue key here, and the email
                    // travels inside UpdateCallback.
                    manager.enqueue(token, new UpdateCallback(manager, email, wrapper));
                    break;
                }
            case 115:
                {
                    TokenRequest request = ParcelUtils.readParcelable(parcel, TokenRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // A single non-empty token is the only field this operation reads.
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    // Queued under the token, with TokenCallback receiving the manager, the
                    // wrapper and 7.
                    manager.enqueue(token, new TokenCallback(manager, wrapper, 7));
                    break;
                }
            case 116:
                {
                    ReloadRequest request = ParcelUtils.readParcelable(parcel, ReloadRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only the request and callbacks are checked. The token is not tested for
                    // emptiness and goes into RequestPayload(token, 2) as read.
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    // The payload goes out through sendPayload, the same DAO method code 107 uses,
                    // but it is built with the two-argument constructor and handled by
                    // ReloadCallback.
                    RequestPayload payload = new RequestPayload(token, 2);
                    ((TaskDaoBase) manager.taskDao).sendPayload(payload, new ReloadCallback(manager, wrapper, 4));
                    break;
                }
            case 117:
                {
                    CustomTokenRequest request = ParcelUtils.readParcelable(parcel, CustomTokenRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // The token must be non-empty; it is the only request field used.
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    // Queued under the token, with CustomTokenCallback receiving the manager, the
                    // wrapper and 1.
                    manager.enqueue(token, new CustomTokenCallback(manager, wrapper, 1));
                    break;
                }
            case 119:
                {
                    EmailLinkRequest request = ParcelUtils.readParcelable(parcel, EmailLinkRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    // Block-local holder, as in code 113; it ends up null when the parcel carries
                    // no binder.
                    AuthCallbacks requestCallbacks;
                    if (binder == null) {
                        requestCallbacks = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            requestCallbacks = (AuthCallbacks) local;
                        } else {
                            requestCallbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // The token is required, while the email is optional and passed as read.
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(requestCallbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    String email = request.email;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(requestCallbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    // The middle argument is null where code 121 passes a verification code, so
                    // this body carries only the token and the email. ForwardingCallback gets the
                    // wrapper directly, not a session listener as in code 133.
                    VerificationBody body = new VerificationBody(token, null, email);
                    ((TaskDaoBase) manager.taskDao).sendVerification(body, new ForwardingCallback(wrapper, 0));
                    break;
                }
            case 120:
                {
                    GetTokenRequest request = ParcelUtils.readParcelable(parcel, GetTokenRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only the token is required; the email may be null and is copied into the
                    // body as read.
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    String email = request.email;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    // The body is filled field by field rather than through a constructor, and
                    // SignInResultCallback receives only the wrapper, not the manager.
                    SessionBody body = new SessionBody();
                    Preconditions.checkNotEmpty(token);
                    body.token = token;
                    body.email = email;
                    ((TaskDaoBase) manager.taskDao).signIn(body, new SignInResultCallback(wrapper));
                    break;
                }
            case 121:
                {
                    VerifyPhoneRequest request = ParcelUtils.readParcelable(parcel, VerifyPhoneRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Same fields and checks as code 107: session id and code required, phone
                    // optional.
                    Preconditions.checkNotEmpty(request.sessionId);
                    Preconditions.checkNotEmpty(request.code);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String sessionId = request.sessionId;
                    String verificationCode = request.code;
                    String phone = request.phone;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(sessionId);
                    Preconditions.checkNotEmpty(verificationCode);
                    // Sent through sendVerification, with PhoneVerificationCallback receiving only
                    // the wrapper.
                    VerificationBody body = new VerificationBody(sessionId, verificationCode, phone);
                    ((TaskDaoBase) manager.taskDao).sendVerification(body, new PhoneVerificationCallback(wrapper));
                    break;
                }
            case 122:
                {
                    ClearRequest request = ParcelUtils.readParcelable(parcel, ClearRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    // Here callbacks is checked before the request, the reverse of most cases.
                    // Either failure throws before the session store is touched.
                    Objects.requireNonNull(callbacks, "null reference");
                    Objects.requireNonNull(request, "null reference");
                    SessionInfo info = request.info;
                    // The session fields live in a nested info object, which must itself be
                    // present before its id is read.
                    Objects.requireNonNull(info, "null reference");
                    String sessionId = info.sessionId;
                    // An empty id is refused before any session is registered under it.
                    Preconditions.checkNotEmpty(info.sessionId);
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    // A session already running for this id gets the caller attached unless a restart was asked for
                    if (service.sessions.contains(sessionId)) {
                        // Example: two calls arrive with id "s1" and cancelled false. The first
                        // finds nothing, reaches start and sends the request. The second finds
                        // "s1", is added as a waiter and breaks out of the switch, so it still
                        // gets the normal reply but sends nothing.
                        if (!info.cancelled) {
                            service.sessions.addWaiter(wrapper, sessionId);
                            break;
                        }
                        // With cancelled set, the existing entry is removed first, so the start
                        // call below is not made over an entry that is still registered.
                        service.sessions.remove(sessionId);
                    }
                    long timeout = info.timeout;
                    boolean flag = info.flag;
                    // A SessionToken built from the store's current state is attached only when
                    // shouldAttachSessionToken(timeout, flag) agrees; otherwise info.sessionToken
                    // is left as it arrived.
                    if (AuthServiceImpl.shouldAttachSessionToken(timeout, flag)) {
                        // The token is set on info before startSession, so it goes out with the
                        // request.
                        info.sessionToken = new SessionToken(service.sessions.getState(), 1);
                    }
                    // The session is registered before the request is sent, so a duplicate that
                    // arrives while this request is in flight finds it through contains and waits
                    // on it.
                    service.sessions.start(sessionId, wrapper, timeout, flag);
                    AuthManager manager = service.manager;
                    SessionStore store = service.sessions;
                    // SessionListener gets the same store, wrapper and id that start used, and
                    // SessionCallback wraps that listener for startSession.
                    SessionListener listener = new SessionListener(store, wrapper, sessionId);
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).startSession(info, new SessionCallback(listener));
                    break;
                }
            case 123:
                {
                    UnlinkRequest request = ParcelUtils.readParcelable(parcel, UnlinkRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleUnlinkRequest(request, callbacks);
                    break;
                }
            case 124:
                {
                    CaptchaRequest request = ParcelUtils.readParcelable(parcel, CaptchaRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleCaptchaRequest(request, callbacks);
                    break;
                }
            case 126:
                {
                    AppVerifyRequest request = ParcelUtils.readParcelable(parcel, AppVerifyRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // The email is required; the settings are optional.
                    Preconditions.checkNotEmpty(request.email);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    CodeSettings settings = request.settings;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    // The body is created with the fixed integer 4. Settings are copied only when
                    // present, so null settings leave the body's own value in place.
                    ActionCodeBody body = new ActionCodeBody(4);
                    Preconditions.checkNotEmpty(email);
                    body.email = email;
                    if (settings != null) {
                        body.settings = settings;
                    }
                    // The wrapper goes straight to sendCode, with no separate callback object, as
                    // in code 135.
                    manager.sendCode(body, wrapper);
                    break;
                }
            case 127:
                {
                    DeleteAccountRequest request = ParcelUtils.readParcelable(parcel, DeleteAccountRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    // The token is not checked for emptiness and goes to deleteAccount as read;
                    // DeleteAccountCallback receives only the wrapper.
                    String token = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).deleteAccount(token, new DeleteAccountCallback(wrapper));
                    break;
                }
            case 128:
                {
                    ProviderRequest request = ParcelUtils.readParcelable(parcel, ProviderRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // The token must be non-empty; settings and phone are read without checks.
                    Preconditions.checkNotEmpty(request.token);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    CodeSettings settings = request.settings;
                    String phone = request.phone;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(token);
                    // The body's type comes from the caller's settings.requestType rather than
                    // from a fixed value as in code 126, and token, settings and phone are
                    // assigned afterwards.
                    ActionCodeBody body = new ActionCodeBody(settings.requestType);
                    Preconditions.checkNotEmpty(token);
                    body.token = token;
                    body.settings = settings;
                    body.phone = phone;
                    ((TaskDaoBase) manager.taskDao).submitCode(body, new CodeCallback(wrapper));
                    break;
                }
            case 129:
                {
                    ProviderLinkRequest request = ParcelUtils.readParcelable(parcel, ProviderLinkRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    ((AuthServiceImpl) this).handleProviderLinkRequest(request, callbacks);
                    break;
                }
            case 130:
                {
                    ActionCodeRequest request = ParcelUtils.readParcelable(parcel, ActionCodeRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    String sessionId = request.sessionId;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    // Same join-or-restart logic as code 122, keyed by request.sessionId, but it
                    // runs before any field of the request is validated.
                    if (service.sessions.contains(sessionId)) {
                        if (!request.cancelled) {
                            service.sessions.addWaiter(wrapper, sessionId);
                            break;
                        }
                        service.sessions.remove(sessionId);
                    }
                    long timeout = request.timeout;
                    boolean flag = request.flag;
                    String email = request.email;
                    String taskSessionId = request.sessionId;
                    String phone = request.phone;
                    String verificationCode = request.code;
                    String type = request.type;
                    // The emptiness check comes after the lookup but before start, so an empty
                    // session id is never registered by start.
                    Preconditions.checkNotEmpty(taskSessionId);
                    // Of the five fields packed into the task, only the session id was checked;
                    // email, phone, code and type go in as read.
                    ActionCodeTask task = new ActionCodeTask(email, taskSessionId, phone, verificationCode, type);
                    // The token is attached to the task rather than to the request, under the same
                    // shouldAttachSessionToken rule as code 122.
                    if (AuthServiceImpl.shouldAttachSessionToken(timeout, flag)) {
                        task.sessionToken = new SessionToken(service.sessions.getState(), 1);
                    }
                    // Registration comes before sending, for the same reason as in code 122: so
                    // later duplicates can find this session and wait on it.
                    service.sessions.start(sessionId, wrapper, timeout, flag);
                    AuthManager manager = service.manager;
                    SessionStore store = service.sessions;
                    SessionListener listener = new SessionListener(store, wrapper, sessionId);
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).sendActionCode(task, new ActionCodeCallback(manager, listener, 6));
                    break;
                }
            case 131:
                {
                    LinkEmailRequest request = ParcelUtils.readParcelable(parcel, LinkEmailRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    // Only null checks run on the request and callbacks; the emptiness checks
                    // below run on the copied locals, still before anything is queued.
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String email = request.email;
                    String password = request.password;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    // Keyed by email like code 105. LinkEmailCallback carries the manager, the
                    // password, the wrapper, 4 and null.
                    manager.enqueue(email, new LinkEmailCallback(manager, password, wrapper, 4, null));
                    break;
                }
            case 132:
                {
                    ProviderInfoRequest request = ParcelUtils.readParcelable(parcel, ProviderInfoRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    ProviderInfo info = request.info;
                    // The provider's id and name come from the nested info, and both must be
                    // non-empty; the token and phone are not checked.
                    String id = info.id;
                    String name = info.name;
                    String phone = request.phone;
                    Preconditions.checkNotEmpty(name);
                    Preconditions.checkNotEmpty(id);
                    // All four values are packed into the body before the wrapper is made, so a
                    // failed check on name or id throws before any callback object exists.
                    ProviderInfoBody body = new ProviderInfoBody(token, id, name, phone);
                    String key = request.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    // The enqueue key is request.token, the same value the body carries, and
                    // ProviderInfoCallback receives the manager, the body and the wrapper.
                    manager.enqueue(key, new ProviderInfoCallback(manager, body, wrapper));
                    break;
                }
            case 133:
                {
                    ProviderUpdateRequest request = ParcelUtils.readParcelable(parcel, ProviderUpdateRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    // This session is keyed by the factor's token from request.info, not by
                    // request.sessionId; the session id travels inside the task instead.
                    String factorToken = request.info.token;
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    // Join-or-restart as in codes 122 and 130, applied to the factor token.
                    if (service.sessions.contains(factorToken)) {
                        if (!request.cancelled) {
                            service.sessions.addWaiter(wrapper, factorToken);
                            break;
                        }
                        service.sessions.remove(factorToken);
                    }
                    long timeout = request.timeout;
                    boolean flag = request.flag;
                    String sessionId = request.sessionId;
                    FactorInfo info = request.info;
                    String id = info.id;
                    String token = info.token;
                    String phone = request.phone;
                    String verificationCode = request.code;
                    String type = request.type;
                    // The token checked here is the same value as factorToken, so an empty one is
                    // refused before start registers it.
                    Preconditions.checkNotEmpty(token);
                    // Only the token is required among the six values; the session id, factor id,
                    // phone, code and type are copied as read.
                    ZoneTask task = new ZoneTask(sessionId, id, token, phone, verificationCode, type);
                    if (AuthServiceImpl.shouldAttachSessionToken(timeout, flag)) {
                        task.sessionToken = new SessionToken(service.sessions.getState(), 1);
                    }
                    // Registered under the factor token before sending, so a concurrent repeat for
                    // the same factor joins this session.
                    service.sessions.start(factorToken, wrapper, timeout, flag);
                    AuthManager manager = service.manager;
                    SessionStore store = service.sessions;
                    // The listener is bound to the factor token, the same key used for
                    // registration, so its entry matches the one start created.
                    SessionListener listener = new SessionListener(store, wrapper, factorToken);
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).sendZoneTask(task, new ForwardingCallback(listener, 1));
                    // ForwardingCallback wraps the session listener here and is given 1, where
                    // code 119 gives it the bare wrapper and 0.
                    break;
                }
            case 134:
                {
                    ProviderUnlinkRequest request = ParcelUtils.readParcelable(parcel, ProviderUnlinkRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthManager manager = service.manager;
                    String token = request.token;
                    ProviderInfo info = request.info;
                    String id = info.id;
                    String name = info.name;
                    // The provider's name and id are required; the token is passed to UnlinkTask
                    // as read.
                    Preconditions.checkNotEmpty(name);
                    Preconditions.checkNotEmpty(id);
                    UnlinkTask unlinkTask = new UnlinkTask(token, id, name);
                    ResultCallbacksWrapper wrapper = new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor);
                    Objects.requireNonNull(manager);
                    ((TaskDaoBase) manager.taskDao).unlink(unlinkTask, new UnlinkCallback(manager, wrapper));
                    break;
                }
            case 135:
                {
                    ProviderSignInRequest request = ParcelUtils.readParcelable(parcel, ProviderSignInRequest.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (local instanceof AuthCallbacks) {
                            callbacks = (AuthCallbacks) local;
                        } else {
                            callbacks = new AuthCallbacksProxy(binder);
                        }
                    }
                    AuthServiceImpl service = (AuthServiceImpl) this;
                    Objects.requireNonNull(request, "null reference");
                    CodeSettings settings = request.settings;
                    String email = request.email;
                    String token = request.token;
                    // Email, token and settings are all required before the three-argument
                    // ActionCodeBody is built.
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(token);
                    Objects.requireNonNull(settings, "null reference");
                    ActionCodeBody body = new ActionCodeBody(settings, token, email);
                    // The wrapper is built inline and passed straight to sendCode, the same route
                    // code 126 uses.
                    service.manager.sendCode(body, new ResultCallbacksWrapper(callbacks, AuthServiceImpl.callbackExecutor));
                    break;
                }
            default:
                // Returning false tells the binder machinery that the code was not handled; reply
                // is left untouched.
                return false;
        }
        // Reached by every break. An exception thrown by a check above leaves the method before
        // this line, so no no-exception header is written for that call.
        reply.writeNoException();
        // Returning true marks the code as handled once the reply header has been written.
        return true;
    }
}
