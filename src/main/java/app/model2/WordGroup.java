/*
 * Pairs a word with a raw, untyped list of related items, which starts empty.
 */
package app.model2;

import java.util.ArrayList;

public final class WordGroup {
    public Word word;
    public ArrayList items = new ArrayList();
}
