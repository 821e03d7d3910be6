package auth.service;

import android.os.Parcel;

import support.SessionToken;

/** Stand-in (sign-in SDK): a verification session asked for by a caller; a restart is asked for by cancelled. */
public class SessionInfo extends AuthParcelable {

    public static final Creator<SessionInfo> CREATOR = creator(in -> new SessionInfo(
            in.readString(), in.readBoolean(), in.readLong(), in.readBoolean()), SessionInfo[]::new);

    public final String sessionId;
    public final boolean cancelled;
    public final long timeout;
    public final boolean flag;
    public SessionToken sessionToken;

    public SessionInfo(String sessionId, boolean cancelled, long timeout, boolean flag) {
        this.sessionId = sessionId;
        this.cancelled = cancelled;
        this.timeout = timeout;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionId);
        out.writeBoolean(cancelled);
        out.writeLong(timeout);
        out.writeBoolean(flag);
    }
}
