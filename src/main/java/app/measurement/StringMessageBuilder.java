/*
 * Starts building a StringMessage from its default instance through LiteMessageBuilder.
 */
package app.measurement;

import tags.BuilderTag;

/**
 * Builder for {@link StringMessage} messages.
 */
public final class StringMessageBuilder extends LiteMessageBuilder<StringMessage, StringMessageBuilder> {

    public StringMessageBuilder(BuilderTag tag) {
        super(StringMessage.getDefaultInstance());
    }
}
