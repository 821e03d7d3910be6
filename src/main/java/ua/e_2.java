package ua;

import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's FunctionAdapter under the name the files use: {@code a} is getFunctionDelegate. */
public interface e_2 extends FunctionAdapter {
    app.lang.a_2<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
