package app.measurement;

/**
 * Handles the unknown fields of one message runtime.
 */
public final class UnknownFieldHandler {
}
