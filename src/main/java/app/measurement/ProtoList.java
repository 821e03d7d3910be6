/*
 * Declares a list for repeated fields that can be frozen and copied back into mutable form.
 */
package app.measurement;

import java.util.List;

/**
 * A message's repeated field: mutable while the message is built, then frozen.
 */
public interface ProtoList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
