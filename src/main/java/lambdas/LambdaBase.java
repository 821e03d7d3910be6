package lambdas;

/** kotlin.jvm.internal.Lambda under the name the files use. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
