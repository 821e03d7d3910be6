package app.lambdas;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name the files use: the constructor takes the arity. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
