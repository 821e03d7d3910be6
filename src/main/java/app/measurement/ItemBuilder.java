package app.measurement;

import tags.BuilderTag;

/**
 * Builder for {@link StringMessage} messages.
 */
public final class ItemBuilder extends LiteMessageBuilder<StringMessage, ItemBuilder> {

    public ItemBuilder(BuilderTag tag) {
        super(StringMessage.getDefaultInstance());
    }
}
