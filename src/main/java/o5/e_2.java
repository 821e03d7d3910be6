package o5;

import kotlin.jvm.functions.Function0;

/** Kotlin's LazyKt under the name the files use: {@code j} is lazy(initializer). */
public final class e_2 {
    private e_2() {
    }

    public static <T> app.lang.c_2<T> j(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new app.lang.c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
