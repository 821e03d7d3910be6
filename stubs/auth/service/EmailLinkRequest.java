package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 119 (e-mail link), as the caller parcels it. */
public class EmailLinkRequest extends AuthParcelable {

    public static final Creator<EmailLinkRequest> CREATOR =
            creator(in -> new EmailLinkRequest(in.readString(), in.readString()), EmailLinkRequest[]::new);

    public final String token;
    public final String email;

    public EmailLinkRequest(String token, String email) {
        this.token = token;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(email);
    }
}
