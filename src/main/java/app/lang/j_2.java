package app.lang;

/** kotlin.Unit under the name the DAO files use; {@code a} is its one value. */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
