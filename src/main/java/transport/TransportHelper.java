package transport;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** core-ktx's BundleKt under the name the files use: {@code toBundle} is bundleOf. */
public final class TransportHelper {
    private TransportHelper() {
    }

    @SafeVarargs
    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
