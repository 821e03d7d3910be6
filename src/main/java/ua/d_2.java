package ua;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of Kotlin's ClassReference that the files read: {@code c} maps a Java class name to the
 * Kotlin simple name it is shown under.
 */
public final class d_2 {
    public static final Map<String, String> c = new HashMap<>();

    static {
        String[][] names = {
                {"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
                {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"},
                {"java.lang.Boolean", "Boolean"}, {"java.lang.Character", "Char"}, {"java.lang.Byte", "Byte"},
                {"java.lang.Short", "Short"}, {"java.lang.Integer", "Int"}, {"java.lang.Float", "Float"},
                {"java.lang.Long", "Long"}, {"java.lang.Double", "Double"}, {"java.lang.Object", "Any"},
                {"java.lang.String", "String"}, {"java.lang.CharSequence", "CharSequence"},
                {"java.lang.Throwable", "Throwable"}, {"java.lang.Number", "Number"}, {"java.lang.Void", "Nothing"},
        };
        for (String[] name : names) {
            c.put(name[0], name[1]);
        }
    }
}
