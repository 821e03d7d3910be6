/*
 * A notice message, empty at first, with a flag for whether it was dismissed.
 */
package app.model2;

public final class Notice {
    public boolean dismissed;
    public String message = "";
}
