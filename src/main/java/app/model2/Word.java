/*
 * A dictionary word with its translation, part of speech, example and transcription. Each field
 * starts non-null.
 */
package app.model2;

public final class Word {

    public String text;
    public String translation;
    public String partOfSpeech;
    public String example;
    public String transcription;

    public Word() {
        this.text = "";
        this.translation = "";
        // "noun" matches the key of PartOfSpeech.NOUN, so a new word counts as a noun until it is
        // changed.
        this.partOfSpeech = "noun";
        this.example = "";
        this.transcription = "";
    }
}
