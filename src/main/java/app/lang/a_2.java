package app.lang;

/** Kotlin's {@code kotlin.Function} under the name the files use. */
public interface a_2<R> extends kotlin.Function<R> {
}
