/*
 * Shares one compiled statement per query: a takes it, wrapped anew in k1.f_2, and d hands the
 * same underlying statement back so it can be reused; each a needs a matching d.
 */
package g1;

import androidx.room.SharedSQLiteStatement;

/** androidx.room.SharedSQLiteStatement under the name the DAO files use. */
public abstract class w extends SharedSQLiteStatement {
    public w(s_2 database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    /** acquire */
    public final k1.f_2 a() {
        return new k1.f_2(acquire());
    }

    /** release */
    public final void d(k1.f_2 statement) {
        release(statement.statement);
    }
}
