/*
 * Wraps one definition text, which stays null until it is assigned.
 */
package app.model2;

public final class Definition {
    public String text;
}
