package auth.service;

/** Stand-in (sign-in SDK): the callback of a token sign-in: hands the backend's answer to the caller. */
public class SignInResultCallback extends ForwardingCallback {

    public SignInResultCallback(ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
