package app.lang;

/**
 * The name the files use for Kotlin's {@code kotlin.Lazy}: AtomicLazy, SynchronizedLazy and
 * UnsafeLazy implement it, and a LazyValue goes wherever a kotlin.Lazy is expected.
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
