/*
 * Checks once, when the class loads, for sun.misc.Unsafe.arrayBaseOffset and caches whether it
 * exists.
 */
package app.measurement;

/**
 * Whether direct array access through sun.misc.Unsafe is available.
 */
public final class UnsafeAccess {
    public static final boolean ARRAY_ACCESS_SUPPORTED = arrayAccessSupported();

    private static boolean arrayAccessSupported() {
        try {
            Class.forName("sun.misc.Unsafe").getDeclaredMethod("arrayBaseOffset", Class.class);
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            // A missing class or method, or a linkage failure, just yields false.
            return false;
        }
    }
}
