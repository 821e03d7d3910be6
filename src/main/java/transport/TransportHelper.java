package transport;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** core-ktx's BundleKt under the name the files use: {@code bundleOf} builds a Bundle from key/value pairs. */
public final class TransportHelper {
    private TransportHelper() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
