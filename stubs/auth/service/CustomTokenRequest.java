package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 117 (custom token sign-in), as the caller parcels it. */
public class CustomTokenRequest extends AuthParcelable {

    public static final Creator<CustomTokenRequest> CREATOR =
            creator(in -> new CustomTokenRequest(in.readString()), CustomTokenRequest[]::new);

    public final String token;

    public CustomTokenRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
