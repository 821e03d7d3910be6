package app.lazy;

import app.lang.LazyValue;
import app.lang.SynchronizedLazy;

import functions.Initializer;

/** Kotlin's {@code LazyKt.lazy(initializer)}: a synchronized lazy value (the project's equal of SynchronizedLazyImpl). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Initializer<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
