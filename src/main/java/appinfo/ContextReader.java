/*
 * Returns the package name of whatever Context it is given; no state is kept between calls.
 */
package appinfo;

import android.content.Context;

/**
 * Reads what the measurement client tells its service about the app from a Context.
 */
public final class ContextReader {

    /** The app's package name. */
    public static String read(Context context) {
        return context.getPackageName();
    }
}
