package auth.service;

/** Stand-in (sign-in SDK): the body of a provider update of an account, sent to the sign-in backend. */
public class ProviderInfoBody {

    public final String token;
    public final String id;
    public final String name;
    public final String phone;

    public ProviderInfoBody(String token, String id, String name, String phone) {
        this.token = token;
        this.id = id;
        this.name = name;
        this.phone = phone;
    }
}
