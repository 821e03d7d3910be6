package auth.service;

import android.os.Parcel;

import account.ProviderInfo;

/** Stand-in (sign-in SDK): the request of auth call 132 (provider update), as the caller parcels it. */
public class ProviderInfoRequest extends AuthParcelable {

    public static final Creator<ProviderInfoRequest> CREATOR = creator(in -> new ProviderInfoRequest(
            in.readString(), in.readTypedObject(ProviderInfo.CREATOR), in.readString()), ProviderInfoRequest[]::new);

    public final String token;
    public final ProviderInfo info;
    public final String phone;

    public ProviderInfoRequest(String token, ProviderInfo info, String phone) {
        this.token = token;
        this.info = info;
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeTypedObject(info, flags);
        out.writeString(phone);
    }
}
