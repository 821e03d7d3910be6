/*
 * Provides a lazy value that is safe across threads without locking. It uses compare-and-set on
 * the h field, and a sentinel marks the uninitialized state. Several threads may run the
 * initializer at the same time, but only the first successful swap publishes its result. Every
 * caller then returns that one value.
 */
package app.lang;

import kotlin.Lazy;
import common.UninitializedValue;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
public final class AtomicLazy<T> implements Lazy<T>, Serializable {

    // Holds the value; named h because valueUpdater looks the field up by that name.
    public volatile Object h;
    public volatile Function0<? extends T> initializer;

    public AtomicLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        h = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        Object localValue = h;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;

        if (localValue != uninitialized) {
            return (T) localValue;
        }

        // A null initializer means another thread already published a value, since the initializer
        // is cleared only after a successful swap. So h can be read directly.
        Function0<? extends T> localInitializer = initializer;
        if (localInitializer != null) {
            T value = localInitializer.invoke();
            while (true) {
                // A failed swap means another thread won, so the loser throws its own computed
                // value away. If the initializer throws, h keeps the sentinel and a later call
                // tries again.
                if (valueUpdater.compareAndSet(this, uninitialized, value)) {
                    initializer = null;
                    return value;
                }
                if (valueUpdater.get(this) != uninitialized) {
                    break;
                }
            }
        }
        return (T) h;
    }

    @Override
    public boolean isInitialized() {
        return h != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return h != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * The updater finds the field by the name "h", so renaming the field breaks its creation at
     * class load.
     */
    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "h");
}
