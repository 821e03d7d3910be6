/*
 * Parses a decimal int from a string, returning null instead of throwing on empty text, a lone
 * sign, a non-digit, or a value outside the int range.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class TextNumbersKt extends TextBase {

    public static final Integer toIntOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        CharsKt.checkRadix(10);
        int length = text.length();
        Integer num = null;
        if (length != 0) {
            boolean isNegative = false;
            int index = 0;
            char firstChar = text.charAt(0);
            // '+' and '-' both sort below '0', so this branch handles signs and rejects any other
            // character below '0'; characters at or above '0' go to the digit check.
            if (firstChar < '0') {
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    isNegative = true;
                } else if (firstChar != '+') {
                    return null;
                }
                index = 1;
            }
            // The first time result drops below this bound, the bound becomes limit / 10, which is
            // -214748364 for either sign, and any result under that returns null because
            // multiplying by 10 would pass the limit.
            int limitBeforeMultiply = -59652323;
            // The value is accumulated as a negative number so that Integer.MIN_VALUE fits
            int result = 0;
            int limit = isNegative ? Integer.MIN_VALUE : -2147483647;
            while (index < length) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                int multiplied = result * 10;
                // For "-2147483648", after nine digits multiplied is -2147483640 and limit + 8 is
                // exactly -2147483640, so the digit is accepted; for "2147483648" the limit is
                // -2147483647, the test fails and null is returned.
                if (multiplied < limit + digit) {
                    return null;
                }
                result = multiplied - digit;
                index++;
            }
            if (isNegative) {
                num = Integer.valueOf(result);
            } else {
                num = Integer.valueOf(-result);
            }
        }
        return num;
    }

}
