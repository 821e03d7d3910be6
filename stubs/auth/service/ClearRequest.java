package auth.service;

import android.os.Parcel;

/** Stand-in (sign-in SDK): the request of auth call 122 (verification session), as the caller parcels it. */
public class ClearRequest extends AuthParcelable {

    public static final Creator<ClearRequest> CREATOR =
            creator(in -> new ClearRequest(in.readTypedObject(SessionInfo.CREATOR)), ClearRequest[]::new);

    public final SessionInfo info;

    public ClearRequest(SessionInfo info) {
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(info, flags);
    }
}
