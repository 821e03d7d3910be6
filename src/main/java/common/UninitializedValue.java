/*
 * One shared marker, compared by identity; the private constructor keeps INSTANCE the only one.
 */
package common;

/**
 * Stands for Kotlin's {@code kotlin.UNINITIALIZED_VALUE}: the marker a lazy holds until its value
 * is computed.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
