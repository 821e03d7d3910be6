package auth.service;

/** Stand-in (sign-in SDK): the body of a password sign-in sent to the sign-in backend. */
public class PasswordBody {

    public final String email;
    public final String password;

    public PasswordBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
