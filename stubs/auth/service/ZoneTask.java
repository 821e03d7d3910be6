package auth.service;

import support.SessionToken;

/** Stand-in (sign-in SDK): the request of a second-factor session, sent to the sign-in backend. */
public class ZoneTask {

    public final String sessionId;
    public final String id;
    public final String token;
    public final String phone;
    public final String code;
    public final String type;
    public SessionToken sessionToken;

    public ZoneTask(String sessionId, String id, String token, String phone, String code, String type) {
        this.sessionId = sessionId;
        this.id = id;
        this.token = token;
        this.phone = phone;
        this.code = code;
        this.type = type;
    }
}
