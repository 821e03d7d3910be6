package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (sign-in SDK): reads a parcelable as its callers write it: 0 for null, else 1 and the value. */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
