package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 127 (account deletion), as the caller parcels it. */
public class DeleteAccountRequest extends AuthParcelable {

    public static final Creator<DeleteAccountRequest> CREATOR =
            creator(in -> new DeleteAccountRequest(in.readString()), DeleteAccountRequest[]::new);

    public final String token;

    public DeleteAccountRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
