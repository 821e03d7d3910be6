package account;

import android.os.Parcel;

import auth.service.AuthParcelable;

/** Stand-in (sign-in SDK): a sign-in provider of an account: its id and display name. */
public class ProviderInfo extends AuthParcelable {

    public static final Creator<ProviderInfo> CREATOR =
            creator(in -> new ProviderInfo(in.readString(), in.readString()), ProviderInfo[]::new);

    public final String id;
    public final String name;

    public ProviderInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
    }
}
