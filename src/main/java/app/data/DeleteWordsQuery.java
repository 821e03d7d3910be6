/*
 * Supplies the delete SQL whose single placeholder, the dictionary_id, ClearDictionaryCall fills.
 */
package app.data;

import g1.w;

public final class DeleteWordsQuery extends w {
    public DeleteWordsQuery(g1.s_2 database) {
        super(database);
    }

    @Override // g1.w
    public final String c() {
        return "DELETE FROM words WHERE dictionary_id = ?";
    }
}
