/*
 * LITE is one shared handler and FULL is null, so code passing FULL must allow for null.
 */
package app.measurement;

/**
 * Handles repeated fields, for the lite runtime; the full runtime is not here (null).
 */
public final class ListFieldHandler {
    public static final ListFieldHandler LITE = new ListFieldHandler();
    public static final ListFieldHandler FULL = null;
}
