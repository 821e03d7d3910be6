/*
 * A message with no fields. Its static block registers the default instance, and dynamicMethod
 * answers the lite runtime's numbered requests with builders, fresh instances and schema info.
 */
package app.measurement;

/**
 * An item of a {@link ConfigMessage}.
 */
public final class ConfigItem extends LiteMessage<ConfigItem, ConfigItemBuilder> implements LiteMessageContract {
    private static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();

    static {
        // Runs when the class is initialised. LiteMessage.defaultInstanceOf forces that
        // initialisation first, so it finds this entry.
        LiteMessage.registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 answers the byte 1 and method 6 the shared default. Any other number gives
        // null, which a caller must expect.
        switch (method) {
            case 1:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigItem();
            case NEW_BUILDER:
                return new ConfigItemBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
