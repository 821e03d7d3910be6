/*
 * Wraps a single token string as an immutable SessionToken value compared by that string.
 */
package app.model;

import java.util.Objects;

/**
 * What the auto-value processor would generate for {@link ConfigSnapshot.Session.SessionToken}
 * (see AutoValue_ConfigSnapshot for why it is written by hand).
 */
final class AutoValue_ConfigSnapshot_Session_SessionToken extends ConfigSnapshot.Session.SessionToken {
    private final String token;

    AutoValue_ConfigSnapshot_Session_SessionToken(String token) {
        this.token = token;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any SessionToken and compares through its token() accessor; two null tokens are
        // equal, and hashCode gives 0 for null.
        return o instanceof ConfigSnapshot.Session.SessionToken
                && Objects.equals(token, ((ConfigSnapshot.Session.SessionToken) o).token());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }
}
