package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 108 (handled by AuthServiceImpl), as the caller parcels it. */
public class ProfileRequest extends AuthParcelable {

    public static final Creator<ProfileRequest> CREATOR =
            creator(in -> new ProfileRequest(in.readString()), ProfileRequest[]::new);

    public final String token;

    public ProfileRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
