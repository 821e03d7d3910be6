/*
 * Maps between 1-based stored values and 0-based positions: ordinal(1) is 0, and values(3) gives
 * {1, 2, 3}.
 */
package enums;

/**
 * Not a library class: what remains of an enum's ordinal()/values() where the code now keeps the
 * enum as an int (1 = the first constant).
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * A count of 0 gives an empty array; a negative count throws NegativeArraySizeException.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
