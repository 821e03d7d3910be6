package app.functions;

/**
 * Another name the files use for Kotlin's {@code kotlin.jvm.functions.Function0} (the same as
 * {@link functions.Initializer}): {@code invoke()} gives the value.
 */
public interface Initializer<R> extends functions.Initializer<R> {
}
