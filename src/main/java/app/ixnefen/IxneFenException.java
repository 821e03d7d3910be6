/*
 * Unchecked, so WriterTask can raise it from run, which may throw no checked exceptions.
 */
package app.ixnefen;

/**
 * Thrown when a frame may not be sent, or when writing one fails.
 */
public class IxneFenException extends RuntimeException {

    public IxneFenException(String message) {
        super(message);
    }
}
