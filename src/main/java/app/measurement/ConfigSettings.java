/*
 * A message with no fields of its own, made known to LiteMessage when its class is initialised.
 * dynamicMethod is the single entry that the lite base and its builders call. NEW_MUTABLE_INSTANCE
 * gives a new ConfigSettings, and NEW_BUILDER gives a new Builder.
 */
package app.measurement;

/**
 * The settings of a {@link ConfigMessage}.
 */
public final class ConfigSettings extends LiteMessage<ConfigSettings, ConfigSettings.Builder> implements LiteMessageContract {
    /**
     * Declared before the static block, so it is already set when the block registers it.
     */
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    static {
        LiteMessage.registerDefaultInstance(ConfigSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigSettings();
            case NEW_BUILDER:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Nested builder; unlike ConfigItemBuilder, it takes DEFAULT_INSTANCE straight from the
     * enclosing class.
     */
    public static final class Builder extends LiteMessageBuilder<ConfigSettings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
