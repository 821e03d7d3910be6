package app.functions;

/** The name the files use for Kotlin's {@code kotlin.jvm.functions.Function1}: {@code invoke(p)}. */
public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
