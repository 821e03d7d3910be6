/*
 * Maps a tense code to a name: 1 and 2 have names of their own, and every other value, including 0
 * and negative numbers, falls through to past_simple.
 */
package transport;

/** Names of the grammar tenses as the details page reads them from "extra_category". */
public final class EnumStrings {
    private EnumStrings() {
    }

    public static String tenseName(int tense) {
        switch (tense) {
            case 1:
                return "irregular_verbs";
            case 2:
                return "present_simple";
            default:
                return "past_simple";
        }
    }
}
