package model;

/**
 * Stand-in (sign-in SDK): the body of a verification (a session or link token with its code) sent
 * to the sign-in backend.
 */
public class VerificationBody {

    public final String session;
    public final String code;
    public final String contact;

    public VerificationBody(String session, String code, String contact) {
        this.session = session;
        this.code = code;
        this.contact = contact;
    }
}
