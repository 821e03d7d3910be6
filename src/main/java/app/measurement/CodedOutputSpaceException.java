package app.measurement;

import java.io.IOException;

/**
 * Exception thrown when an attempt is made to write more bytes than the destination
 * specified. Only applies to array-backed byte buffers.
 */
public final class CodedOutputSpaceException extends IOException {

    public CodedOutputSpaceException(final String message, final Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    public CodedOutputSpaceException(final Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

}
