package app.measurement;

/**
 * Thrown when a protocol message tag has an invalid wire type.
 */
public final class InvalidWireTypeException extends ProtocolParseException {

    /**
     * Constructs an instance.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
