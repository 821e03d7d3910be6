package util;

import app.lang.LazyValue;
import app.lang.SynchronizedLazy;

import functions.Initializer;

/** Kotlin's LazyKt under the name the files use: {@code lazy} is the synchronized lazy (the project's copy). */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyValue<T> lazy(Initializer<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
