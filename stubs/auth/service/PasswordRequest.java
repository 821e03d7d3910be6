package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 106 (password change), as the caller parcels it. */
public class PasswordRequest extends AuthParcelable {

    public static final Creator<PasswordRequest> CREATOR =
            creator(in -> new PasswordRequest(in.readString(), in.readString()), PasswordRequest[]::new);

    public final String email;
    public final String password;

    public PasswordRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
