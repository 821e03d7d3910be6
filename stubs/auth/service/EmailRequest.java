package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 105 (e-mail and password), as the caller parcels it. */
public class EmailRequest extends AuthParcelable {

    public static final Creator<EmailRequest> CREATOR =
            creator(in -> new EmailRequest(in.readString(), in.readString()), EmailRequest[]::new);

    public final String email;
    public final String password;

    public EmailRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
