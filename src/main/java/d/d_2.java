package d;

import android.os.Bundle;

/** core-ktx's bundleOf() with no pairs under the name the files use: {@code b} gives an empty Bundle. */
public final class d_2 {
    private d_2() {
    }

    public static Bundle b() {
        return new Bundle();
    }
}
