/*
 * Declares TextHolder as a subclass of TextUtilityBase with no members of its own.
 */
package app.text;

import widgets.TextUtilityBase;

public class TextHolder extends TextUtilityBase {}
