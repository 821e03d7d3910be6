/*
 * Holds one row's displayed text, its selection state and the Word used to pair it with a row in
 * the other column.
 */
package app.matching;

import app.model2.Word;

public final class MatchingItem {
    public String text;
    // 1: idle, 2: selected, 3: matched
    public int state;
    public Word word;

    public MatchingItem(String str, Word word) {
        this.text = str;
        this.state = 1;
        this.word = word;
    }
}
