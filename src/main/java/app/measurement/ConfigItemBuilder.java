/*
 * Builder for ConfigItem with two constructors. Both start from a fresh mutable instance made from
 * the registered default.
 */
package app.measurement;

import common.BuilderMarker;

/**
 * Builder for {@link ConfigItem} messages.
 */
public final class ConfigItemBuilder extends LiteMessageBuilder<ConfigItem, ConfigItemBuilder> {

    public ConfigItemBuilder() {
        super(ConfigItem.getDefaultInstance());
    }

    public ConfigItemBuilder(BuilderMarker tag) {
        super(ConfigItem.getDefaultInstance());
    }
}
