package util;

import app.lang.LazyValue;
import app.lang.SynchronizedLazy;

import functions.Initializer;

/**
 * Kotlin's {@code kotlin.LazyKt.lazy(Function0)} under the name the files use; the value is the
 * project's copy of the synchronized lazy (app.lang.SynchronizedLazy), so callers can keep it as a
 * LazyValue.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        Initializer<T> init = initializer::invoke;
        return new SynchronizedLazy<>(init);
    }
}
