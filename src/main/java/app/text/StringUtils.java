/*
 * Lets Java code call Kotlin string functions with explicit arguments, supplying the values Kotlin
 * would default, such as no case folding and no split limit.
 */
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The name the files use for Kotlin's {@code kotlin.text.StringsKt}: each member forwards to the
 * function of the same meaning there.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * The defaults form of indexOf: bit 2 of the mask leaves startIndex at 0, bit 4 ignoreCase at
     * false.
     */
    public static int indexOfDefault(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // E.g. mask 6 searches from 0 and is case-sensitive whatever is passed; mask 0 uses both
        // arguments as given.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * Compares text from its start with other from otherOffset, over length chars.
     */
    public static boolean regionMatchesImpl(CharSequence text, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Offsets out of range, or a region longer than either text, give false rather than an
        // exception.
        return StringsKt.regionMatchesImpl(text, 0, other, otherOffset, length, ignoreCase);
    }

    /** trim */
    public static CharSequence x(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive: "Abc" does not contain "a".
        return StringsKt.contains(text, other, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit, so every occurrence of a delimiter splits; matching is
        // case-sensitive.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits on ","; the parts keep their spaces. */
    public static List<String> splitWords(CharSequence text) {
        // E.g. "a, b" gives ["a", " b"], and an empty text gives one empty string.
        return StringsKt.split(text, new String[]{","}, false, 0);
    }
}
