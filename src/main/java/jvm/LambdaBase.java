package jvm;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name the files use: the ctor takes the arity. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
