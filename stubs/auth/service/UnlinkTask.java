package auth.service;

/** Stand-in (sign-in SDK): the request that unlinks a provider from an account, sent to the sign-in backend. */
public class UnlinkTask {

    public final String token;
    public final String id;
    public final String name;

    public UnlinkTask(String token, String id, String name) {
        this.token = token;
        this.id = id;
        this.name = name;
    }
}
