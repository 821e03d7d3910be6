package auth.service;

import android.os.Parcel;

import account.FactorInfo;

/** Stand-in (sign-in SDK): the request of auth call 133 (second-factor session), as the caller parcels it. */
public class ProviderUpdateRequest extends AuthParcelable {

    public static final Creator<ProviderUpdateRequest> CREATOR = creator(in -> new ProviderUpdateRequest(
            in.readTypedObject(FactorInfo.CREATOR), in.readBoolean(), in.readLong(), in.readBoolean(),
            in.readString(), in.readString(), in.readString(), in.readString()), ProviderUpdateRequest[]::new);

    public final FactorInfo info;
    public final boolean cancelled;
    public final long timeout;
    public final boolean flag;
    public final String sessionId;
    public final String phone;
    public final String code;
    public final String type;

    public ProviderUpdateRequest(
            FactorInfo info, boolean cancelled, long timeout, boolean flag, String sessionId, String phone,
            String code, String type) {
        this.info = info;
        this.cancelled = cancelled;
        this.timeout = timeout;
        this.flag = flag;
        this.sessionId = sessionId;
        this.phone = phone;
        this.code = code;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(info, flags);
        out.writeBoolean(cancelled);
        out.writeLong(timeout);
        out.writeBoolean(flag);
        out.writeString(sessionId);
        out.writeString(phone);
        out.writeString(code);
        out.writeString(type);
    }
}
