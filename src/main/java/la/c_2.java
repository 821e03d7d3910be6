package la;

/** Kotlin's {@code kotlin.Lazy} under the name the files use. */
public interface c_2<T> extends kotlin.Lazy<T> {
}
