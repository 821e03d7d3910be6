/*
 * Maps a message class to its descriptor by asking that class's default instance to build its
 * message info.
 */
package app.measurement;

/**
 * Finds the descriptor a schema is made from: a lite message's own schema info.
 */
public final class SchemaFactory {

    public interface InfoFactory {
        MessageDescriptor messageInfoFor(Class<?> messageType);
    }

    public final InfoFactory infoFactory = SchemaFactory::liteMessageInfo;

    static MessageDescriptor liteMessageInfo(Class<?> messageType) {
        // Only LiteMessage subclasses have a default instance to ask; any other class fails here
        // with an UnsupportedOperationException that names it.
        if (!LiteMessage.class.isAssignableFrom(messageType)) {
            throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
        }
        return (MessageDescriptor) LiteMessage.defaultInstanceOf(messageType).dynamicMethod(LiteMessage.BUILD_MESSAGE_INFO);
    }
}
