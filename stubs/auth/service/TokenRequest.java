package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 115 (token), as the caller parcels it. */
public class TokenRequest extends AuthParcelable {

    public static final Creator<TokenRequest> CREATOR =
            creator(in -> new TokenRequest(in.readString()), TokenRequest[]::new);

    public final String token;

    public TokenRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
