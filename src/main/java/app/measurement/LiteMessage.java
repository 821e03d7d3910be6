/*
 * Gives lite messages copy-on-write through reflection. A registry maps each message class to the
 * default instance that its static block puts there. A builder takes newMutableInstance, freezes
 * it with makeImmutable on build, and gets a copy for any later change.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. A message answers {@link #dynamicMethod} with the numbers below; its builder changes a
 * fresh instance and freezes it when built.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessageBuilder<M, B>> extends BaseMessage {
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    /**
     * A concurrent map, because class initialisers can run on different threads at once.
     */
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** The default instance of a message class (its static initialiser, which registers it, is run first). */
    static LiteMessage<?, ?> defaultInstanceOf(Class<?> type) {
        try {
            // Forcing initialisation runs the class's static block, which registers its default.
            // Without this, a lookup before the class is first used would find nothing.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Null if the class never registered itself.
        return DEFAULT_INSTANCES.get(type);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        // The unchecked cast holds only if each subclass answers NEW_BUILDER with its own builder
        // type.
        return (B) dynamicMethod(NEW_BUILDER);
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    /** Freezes the repeated fields. */
    final void makeImmutable() {
        try {
            for (Field field : fields()) {
                // Only ProtoList fields are frozen; a field holding any other kind of list is left
                // as it is.
                if (field.get(this) instanceof ProtoList) {
                    ((ProtoList<?>) field.get(this)).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance with this message's values; the repeated fields are shared until one is changed. */
    final M copy() {
        // Field values are copied by reference, so the copy's ProtoLists are still the frozen
        // ones. A setter must swap in LiteMessage.mutableCopy before adding to one.
        M copy = newMutableInstance();
        try {
            for (Field field : fields()) {
                field.set(copy, field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields lists only this class's own fields, so fields declared in a parent
        // class are neither frozen nor copied.
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // setAccessible lets private fields be read and written; without it, get and set
                // throw IllegalAccessException.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // Doubles the size, using 10 for an empty list: size 0 gives capacity 10, and size 6 gives
        // 12.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
