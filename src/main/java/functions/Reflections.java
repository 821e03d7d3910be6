package functions;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * The name the files use for Kotlin's {@code kotlin.jvm.internal.Reflection}: renders a lambda's
 * signature.
 */
public final class Reflections {
    public static final Reflections INSTANCE = new Reflections();

    public String renderLambdaToString(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
