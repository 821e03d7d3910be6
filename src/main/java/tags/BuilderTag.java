/*
 * It has a private constructor and no members, so no instance exists and only null fits.
 */
package tags;

/**
 * Type of an unused builder-constructor argument (callers pass null).
 */
public final class BuilderTag {
    private BuilderTag() {
    }
}
