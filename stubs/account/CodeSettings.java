package account;

import android.os.Parcel;

import auth.service.AuthParcelable;

/** Stand-in (sign-in SDK): the settings of an action code sent by e-mail or message: the kind of request. */
public class CodeSettings extends AuthParcelable {

    public static final Creator<CodeSettings> CREATOR =
            creator(in -> new CodeSettings(in.readInt()), CodeSettings[]::new);

    public final int requestType;

    public CodeSettings(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(requestType);
    }
}
