package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase's DataSnapshot: a value read from the in-memory tree. */
public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The child nodes, in the order of the query that read them. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The value as the given class: a map's keys (snake_case, or the field's own name) go to the
     * public fields of a new instance; null when there is no value.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalStateException("Can't convert " + value + " (" + key + ") to " + type.getName());
        }
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // The snake_case key wins over the field's own name; Firebase matches the name or
                // @PropertyName as written and also uses setters.
                Object fieldValue = map.get(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase());
                if (fieldValue == null) {
                    fieldValue = map.get(field.getName());
                }
                if (fieldValue != null) {
                    field.set(result, convert(fieldValue, field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            // Failures throw IllegalStateException here, where Firebase throws DatabaseException.
            throw new IllegalStateException("Can't convert " + key + " to " + type.getName() + ": " + e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        // Only numbers are converted; nested maps and lists pass through unchanged, where Firebase
        // maps them to the field's class.
        return value;
    }
}
