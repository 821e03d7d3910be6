package requests;

/** Stand-in (sign-in SDK): the body of an account's e-mail change sent to the sign-in backend. */
public class EmailTokenBody {

    public final String email;
    public final String token;

    public EmailTokenBody(String email, String token) {
        this.email = email;
        this.token = token;
    }
}
