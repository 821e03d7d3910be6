/*
 * Provides a lazy value whose initializer runs at most once, guarded by double-checked locking.
 * The volatile field lets the fast path skip the lock once a value has been published.
 */
package app.lang;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import common.UninitializedValue;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    public final Object lock;
    public Function0<? extends T> initializer;
    public volatile Object value;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        value = UninitializedValue.INSTANCE;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // competes with initialization.
        lock = this;
    }

    @Override
    public T getValue() {
        Object localValue = value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (localValue != uninitialized) {
            return (T) localValue;
        }

        Object lockedValue;
        // Re-reading inside the lock stops a second thread from running the initializer after the
        // first has finished.
        synchronized (lock) {
            lockedValue = value;
            if (lockedValue == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                lockedValue = initializer.invoke();
                value = lockedValue;
                // The initializer is cleared only after a value is stored. If it throws, the state
                // stays uninitialized and the next call retries.
                this.initializer = null;
            }
        }
        return (T) lockedValue;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
