/*
 * Collects shared runtime constants; code that reads them must handle null for every one except
 * LITE_UNKNOWN_FIELD_SCHEMA, the only handler created.
 */
package app.measurement;

/**
 * The runtimes' parts: only the lite runtime is here, so the full runtime's message class and unknown-field handlers
 * are null.
 */
public final class SchemaUtils {
    public static final Class<?> GENERATED_MESSAGE_CLASS = null;
    public static final UnknownFieldHandler LITE_UNKNOWN_FIELD_SCHEMA = new UnknownFieldHandler();
    public static final UnknownFieldHandler FULL_UNKNOWN_FIELD_SCHEMA = null;
    public static final UnknownFieldHandler DEFAULT_UNKNOWN_FIELD_SCHEMA = null;
}
