package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 116 (reload), as the caller parcels it. */
public class ReloadRequest extends AuthParcelable {

    public static final Creator<ReloadRequest> CREATOR =
            creator(in -> new ReloadRequest(in.readString()), ReloadRequest[]::new);

    public final String token;

    public ReloadRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
