package bb;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the name the files use: {@code v} is substringAfter. */
public final class g_2 {
    public static String v(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
