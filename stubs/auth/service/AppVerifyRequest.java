package auth.service;

import android.os.Parcel;

import account.CodeSettings;

/** Stand-in (sign-in SDK): the request of auth call 126 (e-mail sign-in code), as the caller parcels it. */
public class AppVerifyRequest extends AuthParcelable {

    public static final Creator<AppVerifyRequest> CREATOR = creator(in -> new AppVerifyRequest(
            in.readString(), in.readTypedObject(CodeSettings.CREATOR)), AppVerifyRequest[]::new);

    public final String email;
    public final CodeSettings settings;

    public AppVerifyRequest(String email, CodeSettings settings) {
        this.email = email;
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeTypedObject(settings, flags);
    }
}
