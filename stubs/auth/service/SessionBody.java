package auth.service;

/** Stand-in (sign-in SDK): the body of a token sign-in sent to the sign-in backend. */
public class SessionBody {

    public String token;
    public String email;
}
