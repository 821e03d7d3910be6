package listeners;

import auth.service.ForwardingCallback;
import auth.service.ResultCallbacksWrapper;

/** Stand-in (sign-in SDK): the callback of an action code: hands the backend's answer to the caller. */
public class CodeCallback extends ForwardingCallback {

    public CodeCallback(ResultCallbacksWrapper wrapper) {
        super(wrapper, 0);
    }
}
