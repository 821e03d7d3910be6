package ua;

/**
 * Kotlin's {@code kotlin.jvm.internal.FunctionAdapter} under the name the files use:
 * {@code getFunction()} is its {@code getFunctionDelegate()}.
 */
public interface FunctionHolder extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> getFunction();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
