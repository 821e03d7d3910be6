package ta;

/**
 * The name the files use for Kotlin's {@code kotlin.jvm.functions.Function0}: {@code invoke()}
 * gives the value.
 */
public interface Initializer<R> extends kotlin.jvm.functions.Function0<R> {
}
