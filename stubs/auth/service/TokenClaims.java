package auth.service;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the auth library's ID-token claims reader (the library is not served): reads the
 * "exp" and "iat" claims, in seconds, from a token's JSON payload.
 */
public final class TokenClaims {
    public final Long expiry;
    public final Long issuedAt;

    private TokenClaims(Long expiry, Long issuedAt) {
        this.expiry = expiry;
        this.issuedAt = issuedAt;
    }

    public static TokenClaims parse(String json) {
        try {
            JSONObject claims = new JSONObject(json);
            return new TokenClaims(claims.optLong("exp"), claims.optLong("iat"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Unable to parse token claims", e);
        }
    }
}
