package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 107 (phone code), as the caller parcels it. */
public class PhoneRequest extends AuthParcelable {

    public static final Creator<PhoneRequest> CREATOR =
            creator(in -> new PhoneRequest(in.readString(), in.readString(), in.readString()), PhoneRequest[]::new);

    public final String sessionId;
    public final String code;
    public final String phone;

    public PhoneRequest(String sessionId, String code, String phone) {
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
