package account;

import android.os.Parcel;

import auth.service.AuthParcelable;

/** Stand-in (sign-in SDK): a second factor of an account: its id and the token its sessions are keyed by. */
public class FactorInfo extends AuthParcelable {

    public static final Creator<FactorInfo> CREATOR =
            creator(in -> new FactorInfo(in.readString(), in.readString()), FactorInfo[]::new);

    public final String id;
    public final String token;

    public FactorInfo(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(token);
    }
}
