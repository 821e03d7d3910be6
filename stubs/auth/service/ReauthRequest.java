package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 103 (handled by AuthServiceImpl), as the caller parcels it. */
public class ReauthRequest extends AuthParcelable {

    public static final Creator<ReauthRequest> CREATOR =
            creator(in -> new ReauthRequest(in.readString()), ReauthRequest[]::new);

    public final String token;

    public ReauthRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
