/*
 * get asks the source on every call rather than keeping the answer.
 */
package app.measurement;

/**
 * A named flag with its default, read from its source.
 */
public final class FlagValue {
    public final String name;
    public final Object defaultValue;
    public final FlagSource source;

    public FlagValue(FlagSource source, String name, Object defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * With FlagSource.defaults, this is always defaultValue.
     */
    public Object get() {
        return source.valueOf(name, defaultValue);
    }
}
