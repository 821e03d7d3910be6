/*
 * Supplies the one-placeholder delete SQL that CardDaoImpl binds a collection id to at position 1.
 */
package app.data;

import g1.s_2;
import g1.w;

public final class CardDeleteQuery extends w {
    public CardDeleteQuery(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM cards WHERE collection_id = ?";
    }
}
