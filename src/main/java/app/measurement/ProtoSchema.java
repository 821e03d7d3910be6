/*
 * Declares how to compute the encoded byte size of one message.
 */
package app.measurement;

/**
 * How messages of one class are encoded.
 */
public interface ProtoSchema<T> {
    int getSerializedSize(T message);
}
