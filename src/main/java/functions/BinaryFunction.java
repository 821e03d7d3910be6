package functions;

/** The name the files use for Kotlin's Function2 ({@code invoke}). */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
