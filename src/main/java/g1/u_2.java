/*
 * Wraps a pooled RoomSQLiteQuery so DAO code can bind arguments by short names and pass the
 * wrapper wherever a SupportSQLiteQuery is taken, such as c_2.b. d takes a query from Room's
 * shared pool and i gives it back; after i the wrapper must not be used.
 */
package g1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery (a final class) under the name the DAO files use: a query that forwards to it. */
public final class u_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private u_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    public static u_2 d(String sql, int argumentCount) {
        // argumentCount should equal the number of ? placeholders in sql.
        return new u_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindString */
    public void l(int index, String value) {
        // Argument indexes start at 1, as in SQLite.
        query.bindString(index, value);
    }

    /** bindLong */
    public void I(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindNull */
    public void u(int index) {
        query.bindNull(index);
    }

    /** release */
    public void i() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
