/*
 * Common base that gives each message a size slot and a helper for appending values to a list.
 */
package app.measurement;

import java.util.List;

/**
 * Base of the messages: keeps the encoded size once computed (-1 before).
 */
public abstract class BaseMessage implements ProtoMessage {
    private int cachedSize = -1;

    public int getCachedSize() {
        return cachedSize;
    }

    public void setCachedSize(int size) {
        cachedSize = size;
    }

    /**
     * Adds in iteration order through list.add. A frozen ArrayProtoList therefore throws on the
     * first value, before anything is added.
     */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            list.add(value);
        }
    }
}
