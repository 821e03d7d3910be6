package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Stand-in (sign-in SDK): base of the requests and values that travel through the auth binder
 * service, each read back by its CREATOR in the order it writes its fields.
 */
public abstract class AuthParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    protected static <T> Creator<T> creator(Function<Parcel, T> read, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return read.apply(in);
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
