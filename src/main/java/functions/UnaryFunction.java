package functions;

/** Another name the files use for Kotlin's Function1 ({@code invoke}); it goes wherever a {@link ta.l_2} is expected. */
public interface UnaryFunction<P, R> extends ta.l_2<P, R> {
}
