package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 123 (handled by AuthServiceImpl), as the caller parcels it. */
public class UnlinkRequest extends AuthParcelable {

    public static final Creator<UnlinkRequest> CREATOR =
            creator(in -> new UnlinkRequest(in.readString()), UnlinkRequest[]::new);

    public final String token;

    public UnlinkRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
