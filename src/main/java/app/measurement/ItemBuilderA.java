package app.measurement;

import common.BuilderMarker;

/**
 * Builder for {@link ConfigItem} messages.
 */
public final class ItemBuilderA extends LiteMessageBuilder<ConfigItem, ItemBuilderA> {

    public ItemBuilderA() {
        super(ConfigItem.getDefaultInstance());
    }

    public ItemBuilderA(BuilderMarker definition) {
        super(ConfigItem.getDefaultInstance());
    }
}
