package auth.service;

import android.os.Parcel;

import account.CodeSettings;

/** Stand-in (sign-in SDK): the request of auth call 135 (action code with settings), as the caller parcels it. */
public class ProviderSignInRequest extends AuthParcelable {

    public static final Creator<ProviderSignInRequest> CREATOR = creator(in -> new ProviderSignInRequest(
            in.readTypedObject(CodeSettings.CREATOR), in.readString(),
            in.readString()), ProviderSignInRequest[]::new);

    public final CodeSettings settings;
    public final String email;
    public final String token;

    public ProviderSignInRequest(CodeSettings settings, String email, String token) {
        this.settings = settings;
        this.email = email;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(settings, flags);
        out.writeString(email);
        out.writeString(token);
    }
}
