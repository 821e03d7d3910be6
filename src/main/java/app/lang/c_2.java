package app.lang;

/** Another name the files use for Kotlin's {@code kotlin.Lazy}; a value under this name also goes under {@link la.c_2}. */
public interface c_2<T> extends la.c_2<T> {
}
