/*
 * Each setter calls copyOnWrite and then a static ConfigMessage method on the working instance,
 * returning this so calls chain.
 */
package app.measurement;

import tags.BuilderTag;

/**
 * Builder for {@link ConfigMessage} messages.
 */
public final class ConfigMessageBuilder extends LiteMessageBuilder<ConfigMessage, ConfigMessageBuilder> {

    public ConfigMessageBuilder(BuilderTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder setName(String value) {
        copyOnWrite();
        ConfigMessage.setName(instance, value);
        return this;
    }

    /**
     * A change made after build() goes to a copy, so the message build() returned keeps its items.
     */
    public ConfigMessageBuilder setItem(int index, ConfigItem item) {
        copyOnWrite();
        ConfigMessage.setItem(instance, index, item);
        return this;
    }
}
