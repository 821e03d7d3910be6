package auth.service;

/** Stand-in (sign-in SDK): the callback of an account deletion: hands the backend's answer to the caller. */
public class DeleteAccountCallback extends ForwardingCallback {

    public DeleteAccountCallback(ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
