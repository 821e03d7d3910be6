/*
 * Holds memoize, which wraps a ValueSupplier in double-checked locking.
 */
package common;

import app.measurement.ValueSupplier;

/**
 * Supplier helpers.
 */
public final class SupplierUtils {

    /** A supplier that asks {@code delegate} once, on first use, and then answers that value. */
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            // The flag is volatile and is set after value, so a thread that sees
                            // it true also sees value. A null result is cached too. If delegate
                            // throws, the flag stays false and the next get tries again.
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
