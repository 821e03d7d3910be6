/*
 * Extra details for a word, with each text field starting empty.
 */
package app.model2;

public final class WordDetails {
    public String transcription = "";
    public String translation = "";
    public String example = "";
    public String note = "";
}
