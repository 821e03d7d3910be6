package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 113 (password reset e-mail), as the caller parcels it. */
public class ResetRequest extends AuthParcelable {

    public static final Creator<ResetRequest> CREATOR =
            creator(in -> new ResetRequest(in.readString()), ResetRequest[]::new);

    public final String email;

    public ResetRequest(String email) {
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
    }
}
