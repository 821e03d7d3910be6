/*
 * Holds a name with a map of values keyed by class, in final fields. Equality and hashing use both
 * the name and the map, but toString prints only the map's values, so two descriptors that differ
 * only by key can print alike.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the empty map, which equals any other empty map, so of("a") equals a descriptor built
     * from "a" and an empty HashMap.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override 
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof FieldDescriptor)) {
                return false;
            }
            final FieldDescriptor that = (FieldDescriptor) other;
            return  this.name.equals(that.name)
                && this.properties.equals(that.properties);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Combines the parts as name.hashCode() * 31 + properties.hashCode(), which matches equals
        // because both compare the same two fields.
        int h = this.name.hashCode() * 31;
        return this.properties.hashCode() + h;
    }

    @Override 
    public final String toString() {
        return "FieldDescriptor"
            + "{name=" + name + ", "
            + "properties=" + properties.values()
            + "}";
    }
}
