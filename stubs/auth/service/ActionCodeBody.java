package auth.service;

import account.CodeSettings;

/**
 * Stand-in (sign-in SDK): the body of an action-code request (a code sent by e-mail or message) to
 * the sign-in backend.
 */
public class ActionCodeBody {

    public final int requestType;
    public CodeSettings settings;
    public String email;
    public String token;
    public String phone;

    public ActionCodeBody(int requestType) {
        this.requestType = requestType;
    }

    public ActionCodeBody(CodeSettings settings, String token, String email) {
        this(settings.requestType);
        this.settings = settings;
        this.token = token;
        this.email = email;
    }
}
