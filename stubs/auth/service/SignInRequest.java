package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 102 (password sign-in), as the caller parcels it. */
public class SignInRequest extends AuthParcelable {

    public static final Creator<SignInRequest> CREATOR =
            creator(in -> new SignInRequest(in.readString(), in.readString()), SignInRequest[]::new);

    public final String email;
    public final String password;

    public SignInRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
