/*
 * Two shared handles: LITE is one instance and FULL is null, so code taking FULL must handle null.
 */
package app.measurement;

/**
 * Makes new message instances, for the lite runtime; the full runtime is not here (null).
 */
public final class InstanceFactories {
    public static final InstanceFactories LITE = new InstanceFactories();
    public static final InstanceFactories FULL = null;
}
