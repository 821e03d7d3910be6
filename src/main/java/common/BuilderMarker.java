/*
 * Its constructor is private, so no instance exists and only null can be passed.
 */
package common;

/**
 * Type of an unused builder-constructor argument (callers pass null).
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
