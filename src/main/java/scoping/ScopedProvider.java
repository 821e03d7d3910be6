package scoping;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck under the name the files use: {@code wrap} keeps one instance per provider. */
public final class ScopedProvider {
    public static <T> Provider<T> wrap(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
