package auth.rest;

/** Stand-in (sign-in SDK): the callback a call to the sign-in backend is answered through. */
public interface ApiCallback {

    /** The backend's answer: the account or session the request was for. */
    void onSuccess(String answer);
}
