/*
 * A prompt text with an enabled flag.
 */
package app.model2;

public final class Prompt {
    public String text;
    public boolean enabled;

    public Prompt(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    /**
     * Uses an empty text when only the flag is given.
     */
    public Prompt(boolean enabled) {
        this("", enabled);
    }
}
