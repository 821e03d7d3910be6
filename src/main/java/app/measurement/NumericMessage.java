/*
 * Holds a tree of numeric values as a lite message: each instance carries an int, a double, a
 * bool, two strings and a list of child NumericMessage instances. The constructor sets every field
 * to its zero or empty value, and dynamicMethod gives the runtime new instances, builders, schema
 * info and the default.
 */
package app.measurement;

/**
 * Message with nested child messages, numeric, boolean and string values.
 */
public final class NumericMessage extends LiteMessage<NumericMessage, NumericMessageBuilder> implements LiteMessageContract {
    private int bitField;
    private int intValue;
    private boolean boolValue;
    private double doubleValue;
    /**
     * Children are of this same class, so nesting can go to any depth; each new instance starts
     * with the shared empty list.
     */
    private ProtoList<NumericMessage> children;
    private String stringValue;
    private String description;

    private static final NumericMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NumericMessage();
        LiteMessage.registerDefaultInstance(NumericMessage.class, DEFAULT_INSTANCE);
    }

    public NumericMessage() {
        children = (ProtoList<NumericMessage>) (ProtoList) ArrayProtoList.EMPTY;
        bitField = 0;
        intValue = 0;
        doubleValue = 0.0;
        boolValue = false;
        stringValue = "";
        description = "";
    }

    // Dispatch on the method ordinal: 1 initialization state, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method) {
        int ordinal = method - 1;
        // Same ordinal dispatch as the other messages, written as a switch; ordinal 1 and anything
        // above 5 return null.
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema objects include the 0-to-4 enum verifier and NumericMessage.class,
                // the element type of children.
                Object[] objects = new Object[]{"", "", IsValidEnumVerifier.INSTANCE, "", NumericMessage.class, "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NumericMessage();
            case 4:
                return new NumericMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NumericMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
