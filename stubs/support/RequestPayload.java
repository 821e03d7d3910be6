package support;

/**
 * Stand-in (sign-in SDK): a general request to the sign-in backend: the account or session key,
 * values and the kind of request.
 */
public class RequestPayload {

    public final String key;
    public final String value;
    public final String extra;
    public final int kind;

    public RequestPayload(String key, String value, String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.kind = 0;
    }

    public RequestPayload(String key, int kind) {
        this.key = key;
        this.value = null;
        this.extra = null;
        this.kind = kind;
    }
}
