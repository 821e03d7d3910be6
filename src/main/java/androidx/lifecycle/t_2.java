package androidx.lifecycle;

/** Lifecycle's Observer under the name the files use: {@code b} is onChanged. */
public interface t_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
