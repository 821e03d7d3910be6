package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 109 (e-mail change), as the caller parcels it. */
public class SendEmailRequest extends AuthParcelable {

    public static final Creator<SendEmailRequest> CREATOR =
            creator(in -> new SendEmailRequest(in.readString(), in.readString()), SendEmailRequest[]::new);

    public final String email;
    public final String token;

    public SendEmailRequest(String email, String token) {
        this.email = email;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(token);
    }
}
