package widgets;

/**
 * Base of app.text.TextHolder; it has no members of its own.
 */
public class TextUtilityBase {
}
