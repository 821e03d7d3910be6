/*
 * Game options with defaults: easy difficulty, a ×2 multiplier, and both sound and hints on.
 */
package app.model2;

public final class GameSettings {
    public Difficulty difficulty = Difficulty.EASY;
    public Multiplier multiplier = Multiplier.X2;
    public boolean soundEnabled = true;
    public boolean hintsEnabled = true;
}
