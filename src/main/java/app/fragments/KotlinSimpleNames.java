/*
 * Builds a fixed table from Java class names to the simple names Kotlin gives those classes,
 * filled once when the class loads.
 */
package app.fragments;

import java.util.HashMap;
import java.util.Map;

/**
 * The Kotlin simple names of Java classes whose Kotlin name differs (as Kotlin's ClassReference
 * shows them): {@code BY_JAVA_NAME} maps a Java class name to the Kotlin simple name.
 */
public final class KotlinSimpleNames {
    /**
     * Holds only the pairs below; looking up any other Java name, such as java.util.List, returns
     * null.
     */
    public static final Map<String, String> BY_JAVA_NAME = new HashMap<>();

    static {
        // Primitive and boxed names share a target: "int" and "java.lang.Integer" both give "Int",
        // and java.lang.Void gives "Nothing".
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
            BY_JAVA_NAME.put(name[0], name[1]);
        }
    }
}
