package ma;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the name the files use: {@code L} is collectionSizeOrDefault(iterable, 10). */
public final class g_2 {
    private g_2() {
    }

    public static int L(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
