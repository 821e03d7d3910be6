package auth.service;

/**
 * Stand-in for the auth library's separator matcher (the library is not served): it matches the
 * '.' between the parts of an ID token.
 */
public final class StringProvider {

    public boolean matches(char c) {
        return c == '.';
    }
}
