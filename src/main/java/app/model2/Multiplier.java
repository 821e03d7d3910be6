/*
 * Four score multipliers, each carrying its integer factor from one to four.
 */
package app.model2;

public enum Multiplier {
    X1(1),
    X2(2),
    X3(3),
    X4(4);

    public final int factor;

    Multiplier(int factor) {
        this.factor = factor;
    }
}
