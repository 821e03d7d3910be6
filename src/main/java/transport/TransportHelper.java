package transport;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.lang.Pair;

/**
 * core-ktx's {@code bundleOf(vararg pairs)} under the names the files use ({@code toBundle},
 * {@code bundleOf}); the project's Pair stands for kotlin.Pair.
 */
public final class TransportHelper {
    private TransportHelper() {
    }

    public static Bundle toBundle(Pair... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair<>(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return toBundle(pairs);
    }
}
