package account;

import android.os.Parcel;

import auth.service.AuthParcelable;

/** Stand-in (sign-in SDK): a sign-in provider's credential of an account. */
public class Credential extends AuthParcelable {

    public static final Creator<Credential> CREATOR =
            creator(in -> new Credential(in.readString(), in.readString()), Credential[]::new);

    public final String provider;
    public final String idToken;

    public Credential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(provider);
        out.writeString(idToken);
    }
}
