/*
 * Maps each part of speech to a string key, a colour resource and a title resource.
 */
package app.model2;

import com.bratatix.R;

public enum PartOfSpeech {
    NOUN("noun", R.color.bright_sun, R.string.type_nouns),
    VERB("verb", R.color.shamrock, R.string.type_verbs),
    ADVERB("adverb", R.color.yellow_orange, R.string.type_adverbs),
    PHRASAL_VERB("phrasal_verb", R.color.blue_ribbon, R.string.type_phrasal_verbs),
    ADJECTIVE("adjective", R.color.carnation, R.string.type_adjectives);

    /**
     * The key is the plain string form, such as "noun". Word.partOfSpeech defaults to that same
     * string, so the two must stay in step.
     */
    public final String key;
    public final int colorRes;
    public final int titleRes;

    PartOfSpeech(String key, int colorRes, int titleRes) {
        this.key = key;
        this.colorRes = colorRes;
        this.titleRes = titleRes;
    }
}
