package androidx.activity.result;

/**
 * Not an AndroidX class: the name the files use for {@code new StringBuilder(s)} (a) and for a
 * non-null check of a field that was an enum and is now an int (b, nothing to check).
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    public static void b(int value, String name) {
    }
}
