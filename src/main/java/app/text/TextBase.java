package app.text;

/**
 * Base of TextNumbersKt and TextStringsKt; it has no members of its own.
 */
public class TextBase {
}
