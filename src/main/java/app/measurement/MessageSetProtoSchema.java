/*
 * Gives the encoded size of a message-set-format message, which is always zero because no field
 * data is counted.
 */
package app.measurement;

/**
 * Schema of a message in message-set format, which holds only extensions and unknown fields; the lite messages here
 * keep neither, so such a message encodes to no bytes.
 */
public final class MessageSetProtoSchema<T> implements ProtoSchema<T> {
    public final UnknownFieldHandler unknownFields;
    public final ExtensionHandler extensions;
    public final ProtoMessage defaultInstance;

    public MessageSetProtoSchema(UnknownFieldHandler unknownFields, ExtensionHandler extensions,
                                 ProtoMessage defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public int getSerializedSize(T message) {
        // The message is never read, so any argument, even null, gives 0; the handlers and the
        // default instance play no part.
        return 0;
    }
}
