package ta;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name the files use: {@code d} is invoke. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R d(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return d(first, second);
    }
}
