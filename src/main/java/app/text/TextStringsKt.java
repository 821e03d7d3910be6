/*
 * Gathers string helpers that test for blank text, compare regions of two strings with or without
 * case, and replace every literal occurrence of one substring with another. DelimitedFindLambda
 * uses the region comparison.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public class TextStringsKt extends TextNumbersKt {

    public static final boolean isBlankText(CharSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Empty text counts as blank; otherwise every character must pass Character.isWhitespace
        // or Character.isSpaceChar, so a no-break space also counts as blank.
        if (sequence.length() != 0) {
            Iterable<Integer> indices = new IntRange(0, sequence.length() - 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator<Integer> iterator = indices.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    char ch = sequence.charAt(((IntIterator) iterator).nextInt());
                    if (!(Character.isWhitespace(ch) || Character.isSpaceChar(ch))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static final boolean regionMatchesCase(String text, int startIndex, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return text.regionMatches(startIndex, other, otherOffset, length);
        }
        return text.regionMatches(ignoreCase, startIndex, other, otherOffset, length);
    }

    public static String replaceAllOccurrences(String text, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int index = StringUtils.indexOf(text, oldValue, 0, false);
        if (index < 0) {
            return text;
        }
        int oldvalueLength = oldValue.length();
        // An empty oldValue still moves the search on by one character, so matching does not
        // repeat at the same index.
        int searchStart = oldvalueLength >= 1 ? oldvalueLength : 1;
        int rest = text.length() - oldvalueLength;
        int capacity = newValue.length() + rest;
        // oldValue occurs in text, so rest is never negative and capacity can only go negative
        // through int overflow, which is reported as OutOfMemoryError.
        if (capacity >= 0) {
            StringBuilder builder = new StringBuilder(capacity);
            int end = 0;
            do {
                builder.append(text, end, index).append(newValue);
                end = index + oldvalueLength;
                // With an empty oldValue the last match is at text.length(), and the loop ends
                // there.
                if (index >= text.length()) {
                    break;
                }
                // Replacing "a" with "o" in "banana" finds 1, 3 and 5, appends b, n and n each
                // followed by o, and then the empty tail, giving "bonono".
                index = StringUtils.indexOf(text, oldValue, index + searchStart, false);
            } while (index > 0);
            builder.append(text, end, text.length());
            String sb = builder.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.append(this, i, length).toString()");
            return sb;
        }
        throw new OutOfMemoryError();
    }

}
