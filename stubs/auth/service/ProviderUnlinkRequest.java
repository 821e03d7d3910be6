package auth.service;

import android.os.Parcel;

import account.ProviderInfo;

/** Stand-in (sign-in SDK): the request of auth call 134 (provider unlink), as the caller parcels it. */
public class ProviderUnlinkRequest extends AuthParcelable {

    public static final Creator<ProviderUnlinkRequest> CREATOR = creator(in -> new ProviderUnlinkRequest(
            in.readString(), in.readTypedObject(ProviderInfo.CREATOR)), ProviderUnlinkRequest[]::new);

    public final String token;
    public final ProviderInfo info;

    public ProviderUnlinkRequest(String token, ProviderInfo info) {
        this.token = token;
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeTypedObject(info, flags);
    }
}
