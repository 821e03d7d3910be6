package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 120 (token sign-in), as the caller parcels it. */
public class GetTokenRequest extends AuthParcelable {

    public static final Creator<GetTokenRequest> CREATOR =
            creator(in -> new GetTokenRequest(in.readString(), in.readString()), GetTokenRequest[]::new);

    public final String token;
    public final String email;

    public GetTokenRequest(String token, String email) {
        this.token = token;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(email);
    }
}
