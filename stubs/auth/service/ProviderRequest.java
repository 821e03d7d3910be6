package auth.service;

import android.os.Parcel;

import account.CodeSettings;

/** Stand-in (sign-in SDK): the request of auth call 128 (action code for an account), as the caller parcels it. */
public class ProviderRequest extends AuthParcelable {

    public static final Creator<ProviderRequest> CREATOR = creator(in -> new ProviderRequest(
            in.readString(), in.readTypedObject(CodeSettings.CREATOR), in.readString()), ProviderRequest[]::new);

    public final String token;
    public final CodeSettings settings;
    public final String phone;

    public ProviderRequest(String token, CodeSettings settings, String phone) {
        this.token = token;
        this.settings = settings;
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeTypedObject(settings, flags);
        out.writeString(phone);
    }
}
