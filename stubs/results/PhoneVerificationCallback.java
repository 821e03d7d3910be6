package results;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;

/** Stand-in (sign-in SDK): the callback of a phone verification: hands the backend's answer to the caller. */
public class PhoneVerificationCallback extends ForwardingCallback {

    public PhoneVerificationCallback(ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
