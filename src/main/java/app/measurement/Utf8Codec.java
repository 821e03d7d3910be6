/*
 * Counts the UTF-8 bytes a string would encode to, without encoding it.
 */
package app.measurement;

/**
 * UTF-8 sizes of strings.
 */
public final class Utf8Codec {

    /** Number of bytes {@code text} takes in UTF-8; throws on an unpaired surrogate. */
    public static int encodedLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (!Character.isSurrogate(c)) {
                length += 3;
            } else if (Character.isHighSurrogate(c) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                length += 4;
                i++;
            } else {
                throw new InvalidSurrogateException(i, text.length());
            }
        }
        return length;
    }
}
