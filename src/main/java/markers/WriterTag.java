/*
 * It has a private constructor and no members, so no instance exists and only null fits.
 */
package markers;

/**
 * Type of an unused writer-constructor argument (callers pass null).
 */
public final class WriterTag {
    private WriterTag() {
    }
}
