package functions;

/**
 * The name the files use for Kotlin's {@code kotlin.jvm.functions.Function1}: {@code invoke(p)}. It
 * goes wherever a {@link ta.l_2} (Function1 under another name) is expected.
 */
public interface UnaryFunction<P, R> extends ta.l_2<P, R> {
}
