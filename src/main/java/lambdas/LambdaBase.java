package lambdas;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name the files use: the base of a lambda class of the given arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
