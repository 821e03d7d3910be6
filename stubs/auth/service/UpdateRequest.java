package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 114 (e-mail update), as the caller parcels it. */
public class UpdateRequest extends AuthParcelable {

    public static final Creator<UpdateRequest> CREATOR =
            creator(in -> new UpdateRequest(in.readString(), in.readString()), UpdateRequest[]::new);

    public final String email;
    public final String token;

    public UpdateRequest(String email, String token) {
        this.email = email;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(token);
    }
}
