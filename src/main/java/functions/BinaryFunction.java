package functions;

/** The name the files use for Kotlin's {@code kotlin.jvm.functions.Function2}: {@code invoke(p1, p2)}. */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
