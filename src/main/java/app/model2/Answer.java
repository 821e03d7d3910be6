/*
 * Holds the text of one answer, starting empty, and an attempt count that starts at one.
 */
package app.model2;

public final class Answer {
    public String value = "";
    public int attempts = 1;
}
