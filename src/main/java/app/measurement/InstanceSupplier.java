/*
 * Returns the same object from every get; it is fixed in the constructor and may be null.
 */
package app.measurement;

/**
 * Supplies one given instance.
 */
public final class InstanceSupplier<T> implements ValueSupplier<T> {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
