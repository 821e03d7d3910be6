package ta;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the files use: {@code g} is invoke. */
public interface l_2<P, R> extends Function1<P, R>, app.lang.a_2<R> {
    default R g(P value) {
        return invoke(value);
    }
}
