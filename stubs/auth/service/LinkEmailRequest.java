package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 131 (link e-mail and password), as the caller parcels it. */
public class LinkEmailRequest extends AuthParcelable {

    public static final Creator<LinkEmailRequest> CREATOR =
            creator(in -> new LinkEmailRequest(in.readString(), in.readString()), LinkEmailRequest[]::new);

    public final String email;
    public final String password;

    public LinkEmailRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
