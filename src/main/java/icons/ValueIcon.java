/*
 * Only two choices; NONE comes first, so its ordinal is 0.
 */
package icons;

/** The trailing icon of a SelectValueView: none, or the right arrow. */
public enum ValueIcon {
    NONE,
    ARROW
}
