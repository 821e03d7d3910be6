/*
 * Three difficulty levels, each with a lower-case text label.
 */
package app.model2;

public enum Difficulty {
    EASY("easy"),
    NORMAL("normal"),
    HARD("hard");

    public final String label;

    Difficulty(String label) {
        this.label = label;
    }
}
