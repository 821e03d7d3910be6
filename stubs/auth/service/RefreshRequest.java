package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 112 (handled by AuthServiceImpl), as the caller parcels it. */
public class RefreshRequest extends AuthParcelable {

    public static final Creator<RefreshRequest> CREATOR =
            creator(in -> new RefreshRequest(in.readString()), RefreshRequest[]::new);

    public final String token;

    public RefreshRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
