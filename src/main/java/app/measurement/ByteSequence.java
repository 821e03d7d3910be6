/*
 * Wraps a byte array so that its length can be read but its bytes cannot be changed from outside.
 */
package app.measurement;

/**
 * An immutable sequence of bytes (a {@code bytes} field's value).
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        // Cloned so that a caller changing its array later does not change this sequence. A null
        // array throws here.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
