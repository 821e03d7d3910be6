/*
 * Holds a lite message's schema data and reports the same proto2, non-message-set encoding for
 * every message it describes.
 */
package app.measurement;

/**
 * A lite message's schema: its default instance, its field table (an encoded string, not read here) and the objects
 * that table refers to. The messages here are plain proto2 messages.
 */
public final class MessageSchemaInfo implements MessageDescriptor {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * Stores the three references as given, with no check; a null defaultInstance comes back as
     * null from getDefaultInstance.
     */
    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public int getSyntax() {
        return 1;
    }

    @Override
    public boolean isMessageSetFormat() {
        return false;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }
}
