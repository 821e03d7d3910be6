package androidx.activity.result;

import kotlin.jvm.internal.Intrinsics;

/** Not an AndroidX class: the name SettingsAdapter uses for Kotlin's non-null check of {@code reader.peek()}. */
public final class d_2 {
    private d_2() {
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
