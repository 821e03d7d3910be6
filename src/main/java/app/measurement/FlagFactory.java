/*
 * Binds flag names to one FlagSource: each createFlag returns a new FlagValue with that same
 * source.
 */
package app.measurement;

/**
 * Makes flags read from one source.
 */
public final class FlagFactory {
    public final FlagSource source;

    public FlagFactory(FlagSource source) {
        this.source = source;
    }

    public FlagValue createFlag(String name, boolean defaultValue) {
        return new FlagValue(source, name, defaultValue);
    }
}
