/*
 * Provides a lazy value with no thread safety at all: the first getValue runs the initializer and
 * stores its result. It is meant for use from one thread only.
 */
package app.lang;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import common.UninitializedValue;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
public final class UnsafeLazy<T> implements Lazy<T>, Serializable {

    public Object value;

    public Function0<? extends T> initializer;

    public UnsafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        // If the initializer throws, value keeps the sentinel and the initializer is kept, so the
        // next call tries again. Calls from two threads at once may run it twice.
        if (value == UninitializedValue.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            value = initializer.invoke();
            this.initializer = null;
        }
        return (T) value;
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
