/*
 * The builder owns instance until build(). After that, isBuilt marks it as shared, and copyOnWrite
 * replaces it with a copy before the next change.
 */
package app.measurement;

/**
 * Builder of a lite message: its setters change {@link #instance} after {@link #copyOnWrite()}; {@link #build()}
 * freezes and returns it, and a later change works on a copy.
 */
public abstract class LiteMessageBuilder<M extends LiteMessage<M, B>, B extends LiteMessageBuilder<M, B>> {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    public LiteMessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            // The copy's lists are still the frozen ones, so a setter that adds must first swap in
            // a mutable list.
            instance = instance.copy();
            isBuilt = false;
        }
    }

    public final M build() {
        // Calling build() twice with no change in between returns the same instance both times.
        instance.makeImmutable();
        isBuilt = true;
        return instance;
    }
}
