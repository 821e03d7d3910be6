package components;

/**
 * Marks a class as a component; it has no members.
 */
public interface ComponentMarker {
}
