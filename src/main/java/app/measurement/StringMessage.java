/*
 * Holds a text value and a timestamp as a lite message whose only logic is the dynamicMethod
 * dispatch the runtime uses for instances, builders, schema info and the default.
 */
package app.measurement;

/**
 * Message holding a text value and a timestamp.
 */
public final class StringMessage extends LiteMessage<StringMessage, StringMessageBuilder> implements LiteMessageContract {
    private static final StringMessage DEFAULT_INSTANCE;

    private int bitField;

    private long timestamp;

    private String text;

    static {
        StringMessage defaultInstance = new StringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StringMessage.class, defaultInstance);
    }

    public StringMessage() {
        // Only text needs setting; timestamp and bitField start at Java's default of 0.
        this.text = "";
    }

    // Dispatch on the method ordinal: 1 initialization state, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int i) {
        // Same dispatch as the other messages, as an else-if chain; e.g. dynamicMethod(5) gives v
        // = 4 and a new StringMessageBuilder, dynamicMethod(2) gives v = 1 and null.
        int v = i - 1;

        if (v != 0) {
            if (v == 2) {
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            } else if (v == 3) {
                return new StringMessage();
            } else {
                Object result;
                if (v != 4) {
                    if (v != 5) {
                        result = null;
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new StringMessageBuilder(null);
                }

                return result;
            }
        } else {
            return (byte) 1;
        }
    }


    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
