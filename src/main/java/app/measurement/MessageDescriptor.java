/*
 * Describes a message class's encoding: its syntax, message-set format and default instance.
 */
package app.measurement;

/**
 * What a message class tells about its encoding.
 */
public interface MessageDescriptor {
    /** 1 for proto2. */
    int getSyntax();

    boolean isMessageSetFormat();

    ProtoMessage getDefaultInstance();
}
