/*
 * Every lookup ignores the name and returns the default it is given.
 */
package app.measurement;

/**
 * Where flag values come from. The flag store of Google Play services is not on this machine, so the only source is
 * the flags' own defaults.
 */
public final class FlagSource {

    public static FlagSource defaults() {
        return new FlagSource();
    }

    /**
     * For example, valueOf("x", true) gives true, and a null default gives null, which a caller
     * that unboxes cannot take.
     */
    public Object valueOf(String name, Object defaultValue) {
        return defaultValue;
    }
}
