/*
 * LITE is one shared handler and FULL is null, so code choosing FULL must check for null.
 */
package app.measurement;

/**
 * Handles map fields, for the lite runtime; the full runtime is not here (null).
 */
public final class MapFieldHandlers {
    public static final MapFieldHandlers LITE = new MapFieldHandlers();
    public static final MapFieldHandlers FULL = null;
}
