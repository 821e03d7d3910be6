package app.measurement;

/**
 * A protocol message.
 */
public interface ProtoMessage {
}
