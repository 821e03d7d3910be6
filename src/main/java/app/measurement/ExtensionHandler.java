package app.measurement;

/**
 * Handles the extensions of one message runtime.
 */
public final class ExtensionHandler {
}
