/*
 * Binds a Card's id, collection id and word id, in that order, to the three placeholders of an
 * insert-or-replace on cards.
 */
package app.data;

import entity.Card;
import g1.j_2;
import g1.s_2;

public final class CardInsertAdapter extends j_2 {
    @Override
    public final void e(k1.f_2 statement, Object item) {
        Card card = (Card) item;
        // Through nullif(?, 0), an id of 0 is written as NULL, while any other id, say 7, is
        // written as 7.
        statement.I(1, card.id);
        String collectionId = card.collectionId;
        // Null strings go to u instead of l, both here and for the word id.
        if (collectionId == null) {
            statement.u(2);
        } else {
            statement.l(2, collectionId);
        }
        String wordId = card.wordId;
        if (wordId == null) {
            statement.u(3);
        } else {
            statement.l(3, wordId);
        }
    }

    public CardInsertAdapter(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `cards` (`id`,`collection_id`,`word_id`) VALUES (nullif(?, 0),?,?)";
    }
}
