package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 124 (handled by AuthServiceImpl), as the caller parcels it. */
public class CaptchaRequest extends AuthParcelable {

    public static final Creator<CaptchaRequest> CREATOR =
            creator(in -> new CaptchaRequest(in.readString()), CaptchaRequest[]::new);

    public final String token;

    public CaptchaRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
