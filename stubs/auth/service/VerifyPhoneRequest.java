package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 121 (phone verification), as the caller parcels it. */
public class VerifyPhoneRequest extends AuthParcelable {

    public static final Creator<VerifyPhoneRequest> CREATOR = creator(in -> new VerifyPhoneRequest(
            in.readString(), in.readString(), in.readString()), VerifyPhoneRequest[]::new);

    public final String sessionId;
    public final String code;
    public final String phone;

    public VerifyPhoneRequest(String sessionId, String code, String phone) {
        this.sessionId = sessionId;
        this.code = code;
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionId);
        out.writeString(code);
        out.writeString(phone);
    }
}
