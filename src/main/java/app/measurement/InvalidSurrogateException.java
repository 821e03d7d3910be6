/*
 * The message gives the position and the string length, for example "index 3 of 5".
 */
package app.measurement;

/**
 * Thrown when a string holds a surrogate that is not part of a pair, which UTF-8 cannot encode.
 */
public final class InvalidSurrogateException extends IllegalArgumentException {

    public InvalidSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
