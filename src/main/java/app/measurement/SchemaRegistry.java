/*
 * Builds and caches one ProtoSchema per message class, shared through the INSTANCE singleton.
 * schemaFor first checks the concurrent cache; on a miss it checks that the class is a supported
 * message type, asks the SchemaFactory's info factory for its descriptor and picks a message-set
 * or field-based schema, lite or full, from that descriptor. The result is published with
 * putIfAbsent, so each caller gets the schema held in the cache for that class.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry that creates and caches a {@link ProtoSchema} per message class.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by Class, valued by ProtoSchema; this class only adds entries and never removes them.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final SchemaFactory schemaProvider;


    public final <T> ProtoSchema<T> schemaFor(Class<T> messageType) {
        Objects.requireNonNull(messageType, "messageType");
        ProtoSchema schema = (ProtoSchema) schemaCache.get(messageType);
        if (schema == null) {
            // It's fine to have two or more concurrent attempts at creating the schema for this message
            // type - only one result is saved in the cache, and both are thread-safe.
            SchemaFactory factory = this.schemaProvider;
            // Lite classes pass at once; other classes are rejected only when the generated base
            // class is known and is not a supertype, so with it null any class gets through.
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                Class generatedClass = SchemaUtils.GENERATED_MESSAGE_CLASS;
                if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }

            MessageDescriptor info = factory.infoFactory.messageInfoFor(messageType);
            boolean isProto2;
            // Message-set format skips the field layout: only the unknown-field schema, the
            // extension handler and the default instance are passed.
            if (info.isMessageSetFormat()) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    schema = new MessageSetProtoSchema<>(SchemaUtils.LITE_UNKNOWN_FIELD_SCHEMA, ExtensionHandlers.LITE, info.getDefaultInstance());
                } else {
                    ExtensionHandler extensions = ExtensionHandlers.FULL;
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }

                    schema = new MessageSetProtoSchema<>(SchemaUtils.FULL_UNKNOWN_FIELD_SCHEMA, extensions, info.getDefaultInstance());
                }
            } else {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    // Syntax value 1 gives lite extensions; any other value passes null, so the
                    // schema gets no extension handler.
                    isProto2 = info.getSyntax() == 1;

                    ExtensionHandler extensions;
                    if (isProto2) {
                        extensions = ExtensionHandlers.LITE;
                    } else {
                        extensions = null;
                    }

                    schema = FieldProtoSchema.create(info, InstanceFactories.LITE, ListFieldHandler.LITE,
                            SchemaUtils.LITE_UNKNOWN_FIELD_SCHEMA, extensions, MapFieldHandlers.LITE);
                } else {
                    isProto2 = info.getSyntax() == 1;

                    ExtensionHandler extensions;
                    UnknownFieldHandler unknownFields;
                    if (isProto2) {
                        // For non-lite classes the syntax also picks the unknown-field schema: the
                        // full one plus full extensions for 1, the default one with no extensions
                        // otherwise.
                        unknownFields = SchemaUtils.FULL_UNKNOWN_FIELD_SCHEMA;
                        extensions = ExtensionHandlers.FULL;
                        if (extensions == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        unknownFields = SchemaUtils.DEFAULT_UNKNOWN_FIELD_SCHEMA;
                        extensions = null;
                    }

                    schema = FieldProtoSchema.create(info, InstanceFactories.FULL, ListFieldHandler.FULL,
                            unknownFields, extensions, MapFieldHandlers.FULL);
                }
            }

            // putIfAbsent returns the schema another thread stored first, and this one is then
            // dropped; null means this schema was stored.
            ProtoSchema existing = (ProtoSchema) this.schemaCache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }

        return (ProtoSchema<T>) schema;
    }


    public SchemaRegistry() {
        this.schemaProvider = new SchemaFactory();
    }

}
