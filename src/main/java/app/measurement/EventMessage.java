/*
 * An event carries no fields of its own. Its static block registers the default instance before
 * anything can look it up.
 */
package app.measurement;

/**
 * An event of a batch upload.
 */
public final class EventMessage extends LiteMessage<EventMessage, EventMessage.Builder> implements LiteMessageContract {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        LiteMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // BUILD_MESSAGE_INFO gives schema info with an empty field string and no objects. Method 1
        // answers the byte 1 and method 6 the shared default; anything else gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EventMessage();
            case NEW_BUILDER:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each Builder starts from a new mutable instance made by the default, never from the default
     * itself.
     */
    public static final class Builder extends LiteMessageBuilder<EventMessage, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
