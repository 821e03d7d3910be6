package auth.service;

import support.SessionToken;

/** Stand-in (sign-in SDK): the request of a multi-factor session by action code, sent to the sign-in backend. */
public class ActionCodeTask {

    public final String email;
    public final String sessionId;
    public final String phone;
    public final String code;
    public final String type;
    public SessionToken sessionToken;

    public ActionCodeTask(String email, String sessionId, String phone, String code, String type) {
        this.email = email;
        this.sessionId = sessionId;
        this.phone = phone;
        this.code = code;
        this.type = type;
    }
}
