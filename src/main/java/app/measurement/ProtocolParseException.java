package app.measurement;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid in some way,
 * e.g. it contains a malformed varint or a negative byte length.
 */
public class ProtocolParseException extends IOException {

    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public ProtocolParseException(String description) {
        super(description);
    }

    /**
     * Create an exception for the case where a message ended unexpectedly.
     */
    public static ProtocolParseException truncatedMessage() {
        return new ProtocolParseException(
                "While parsing a protocol message, the input ended unexpectedly "
                        + "in the middle of a field.  This could mean either that the "
                        + "input has been truncated or that an embedded message "
                        + "misreported its own length.");
    }

    /**
     * Create an exception for the case where a length value is encountered that
     * is negative.
     */
    public static ProtocolParseException negativeSize() {
        return new ProtocolParseException(
                "CodedInputStream encountered an embedded string or message "
                        + "which claimed to have negative size.");
    }

    public static ProtocolParseException parseFailure() {
        return new ProtocolParseException(
                "Failed to parse the message.");
    }

    /**
     * Create an exception for the case where the message contained invalid UTF-8.
     */
    public static ProtocolParseException invalidUtf8() {
        return new ProtocolParseException("Protocol message had invalid UTF-8.");
    }
}
