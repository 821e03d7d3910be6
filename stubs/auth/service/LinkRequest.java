package auth.service;

import android.os.Parcel;

import account.Credential;

/** Stand-in (sign-in SDK): the request of auth call 104 (link a credential), as the caller parcels it. */
public class LinkRequest extends AuthParcelable {

    public static final Creator<LinkRequest> CREATOR =
            creator(in -> new LinkRequest(in.readString(), in.readTypedObject(Credential.CREATOR)), LinkRequest[]::new);

    public final String token;
    public final Credential credential;

    public LinkRequest(String token, Credential credential) {
        this.token = token;
        this.credential = credential;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeTypedObject(credential, flags);
    }
}
