/*
 * Declares a single no-argument source of a value of type T.
 */
package app.measurement;

/**
 * Supplies a value.
 */
public interface ValueSupplier<T> {
    T get();
}
