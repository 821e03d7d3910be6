package d;

/** The string concatenation the files call as {@code c}. */
public final class c_2 {
    public static String c(String first, String second) {
        return first + second;
    }
}
