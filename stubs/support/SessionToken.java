package support;

/** Stand-in (sign-in SDK): the session token a session request carries: the session store's state when it was made. */
public class SessionToken {

    public final int state;
    public final int version;

    public SessionToken(int state, int version) {
        this.state = state;
        this.version = version;
    }
}
