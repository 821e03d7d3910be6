package functions;

/** kotlin.jvm.functions.Function1 under the name the files use. */
public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
