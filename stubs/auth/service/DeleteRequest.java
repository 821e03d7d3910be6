package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 111 (handled by AuthServiceImpl), as the caller parcels it. */
public class DeleteRequest extends AuthParcelable {

    public static final Creator<DeleteRequest> CREATOR =
            creator(in -> new DeleteRequest(in.readString()), DeleteRequest[]::new);

    public final String token;

    public DeleteRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
