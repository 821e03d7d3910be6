/*
 * Starts building a NumericMessage from its default instance, using the shared LiteMessageBuilder
 * logic.
 */
package app.measurement;

/**
 * Builder for {@link NumericMessage} messages.
 */
public final class NumericMessageBuilder extends LiteMessageBuilder<NumericMessage, NumericMessageBuilder> {

    public NumericMessageBuilder() {
        super(NumericMessage.getDefaultInstance());
    }
}
