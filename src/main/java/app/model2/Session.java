/*
 * A saved session record, with id, title, date, score, level and two status flags, that can pass
 * between Android components as a Parcelable. SessionCreator rebuilds a Session by reading the
 * fields back in the exact order writeToParcel writes them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Session implements Task, Parcelable {
    public long id;
    public String title;
    public String date;
    public int score;
    public int level;
    public boolean completed;
    public boolean reviewed;
    /**
     * Android finds this static CREATOR field by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Session> CREATOR = new SessionCreator();

    public static final class SessionCreator implements Creator {

        @Override
        public Session createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel exactly: long, two strings, two ints, then
            // two ints turned back into booleans. Adding a field means changing both methods
            // together.
            return new Session(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    }

    public Session() {
        // A new default session starts with level -1 rather than 0, and with both flags false.
        this(0, "", "", 0, -1, false, false);
    }

    public Session(long id, String title, String date, int score, int level, boolean completed, boolean reviewed) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.score = score;
        this.level = level;
        this.completed = completed;
        this.reviewed = reviewed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeInt(this.score);
        parcel.writeInt(this.level);
        // Booleans are stored as int 1 or 0, which createFromParcel turns back with a "!= 0" test.
        parcel.writeInt(this.completed ? 1 : 0);
        parcel.writeInt(this.reviewed ? 1 : 0);
    }
}
