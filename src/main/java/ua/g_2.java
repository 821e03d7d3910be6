package ua;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name the files use: the base of a lambda class of the given arity. */
public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
