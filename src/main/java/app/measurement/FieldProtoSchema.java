/*
 * Bundles a message's descriptor with the shared handlers for instances, lists, unknown fields,
 * extensions and maps. Callers build one through create, which passes all six on unchanged. None
 * of them is checked, so a FULL handle, which is null, is stored as null.
 */
package app.measurement;

/**
 * Schema of a message with ordinary fields. The messages' field tables are empty in the sources (each message hands
 * MessageSchemaInfo "" for them), so this schema knows no fields, and a message encodes to no bytes.
 */
public final class FieldProtoSchema<T> implements ProtoSchema<T> {
    /**
     * All six fields are set once in the constructor and never change.
     */
    public final MessageDescriptor info;
    public final InstanceFactories instances;
    public final ListFieldHandler lists;
    public final UnknownFieldHandler unknownFields;
    public final ExtensionHandler extensions;
    public final MapFieldHandlers maps;

    private FieldProtoSchema(MessageDescriptor info, InstanceFactories instances, ListFieldHandler lists,
                             UnknownFieldHandler unknownFields, ExtensionHandler extensions, MapFieldHandlers maps) {
        this.info = info;
        this.instances = instances;
        this.lists = lists;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.maps = maps;
    }

    /**
     * A static factory, so the type parameter is inferred from the call site.
     */
    public static <T> FieldProtoSchema<T> create(MessageDescriptor info, InstanceFactories instances,
                                                 ListFieldHandler lists, UnknownFieldHandler unknownFields,
                                                 ExtensionHandler extensions, MapFieldHandlers maps) {
        return new FieldProtoSchema<>(info, instances, lists, unknownFields, extensions, maps);
    }

    @Override
    public int getSerializedSize(T message) {
        return 0;
    }
}
