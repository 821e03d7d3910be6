package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 101 (handled by AuthServiceImpl), as the caller parcels it. */
public class CredentialRequest extends AuthParcelable {

    public static final Creator<CredentialRequest> CREATOR =
            creator(in -> new CredentialRequest(in.readString()), CredentialRequest[]::new);

    public final String token;

    public CredentialRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
