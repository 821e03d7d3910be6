/*
 * A single-method interface, so a lambda such as n -> n >= 0 can serve as one.
 */
package app.measurement;

/**
 * Tells which numbers an enum field accepts.
 */
public interface EnumVerifier {
    boolean isValid(int number);
}
