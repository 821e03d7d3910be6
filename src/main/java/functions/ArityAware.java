package functions;

/**
 * The name the files use for Kotlin's {@code kotlin.jvm.internal.FunctionBase}: a function that
 * tells its arity.
 */
public interface ArityAware<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
