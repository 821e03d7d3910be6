package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 129 (handled by AuthServiceImpl), as the caller parcels it. */
public class ProviderLinkRequest extends AuthParcelable {

    public static final Creator<ProviderLinkRequest> CREATOR =
            creator(in -> new ProviderLinkRequest(in.readString()), ProviderLinkRequest[]::new);

    public final String token;

    public ProviderLinkRequest(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
