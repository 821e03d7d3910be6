/*
 * Pairs each field value kind with its default; ENUM and MESSAGE default to null, the rest to
 * zero, false or empty.
 */
package app.measurement;

/** Field value types with their default values. */
public enum FieldType
{
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
