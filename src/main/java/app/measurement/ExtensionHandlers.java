/*
 * Two shared handles: LITE is a single instance and FULL is null, so a caller choosing FULL must
 * check for null.
 */
package app.measurement;

/**
 * Extension handlers of the lite runtime and of the full one, which this project has not got (null).
 */
public final class ExtensionHandlers {
    public static final ExtensionHandler LITE = new ExtensionHandler();
    public static final ExtensionHandler FULL = null;
}
