package auth.service;

/**
 * Stand-in for an auth-library holder (the library is not served) that the files create with an
 * int and never read; it keeps that int.
 */
public final class RegistryProvider {
    public final int value;

    public RegistryProvider(int value) {
        this.value = value;
    }
}
