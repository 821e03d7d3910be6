package auth.service;

import android.os.Parcel;

/**
 * Stand-in (sign-in SDK): the request of auth call 130 (multi-factor session by action code), as
 * the caller parcels it.
 */
public class ActionCodeRequest extends AuthParcelable {

    public static final Creator<ActionCodeRequest> CREATOR = creator(in -> new ActionCodeRequest(
            in.readString(), in.readBoolean(), in.readLong(), in.readBoolean(), in.readString(), in.readString(),
            in.readString(), in.readString()), ActionCodeRequest[]::new);

    public final String sessionId;
    public final boolean cancelled;
    public final long timeout;
    public final boolean flag;
    public final String email;
    public final String phone;
    public final String code;
    public final String type;

    public ActionCodeRequest(
            String sessionId, boolean cancelled, long timeout, boolean flag, String email, String phone, String code,
            String type) {
        this.sessionId = sessionId;
        this.cancelled = cancelled;
        this.timeout = timeout;
        this.flag = flag;
        this.email = email;
        this.phone = phone;
        this.code = code;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionId);
        out.writeBoolean(cancelled);
        out.writeLong(timeout);
        out.writeBoolean(flag);
        out.writeString(email);
        out.writeString(phone);
        out.writeString(code);
        out.writeString(type);
    }
}
