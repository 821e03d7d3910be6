/*
 * A named, versioned list of words with a numeric id and a string collection id. The bit-flag
 * constructor supplies defaults for the arguments that are left out.
 */
package app.model2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class WordCollection {
    public long id;
    public String collectionId;
    public long version;
    public String name;
    public List<Word> words;

    public WordCollection() {
        // 31 sets bits 1, 2, 4, 8 and 16, giving id -1, collectionId "", version 0, name "" and an
        // empty words list.
        this(null, 31);
    }

    public WordCollection(long id, String collectionId, long version, String name, List<Word> words) {
        this.id = id;
        this.collectionId = collectionId;
        this.version = version;
        this.name = name;
        this.words = words;
    }

    // Each set bit in defaults replaces the matching argument with its default value
    public WordCollection(String collectionId, int defaults) {
        // When a bit is clear, the id becomes 0, the name becomes null and the words become null.
        // Only collectionId is taken from the argument. Version is always 0, so bit 4 changes
        // nothing.
        this((defaults & 1) != 0 ? -1L : 0L,
                (defaults & 2) != 0 ? "" : collectionId,
                0L,
                (defaults & 8) != 0 ? "" : null,
                (defaults & 0x10) != 0 ? EmptyList.INSTANCE : null);
    }
}
