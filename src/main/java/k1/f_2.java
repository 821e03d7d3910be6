/*
 * Each method forwards to the wrapped statement, and the statement field stays public so w.d can
 * release the original object. Indexes start at 1, and q returns how many rows an UPDATE or DELETE
 * changed.
 */
package k1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement under the name the DAO files use: wraps one with the short names they call. */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void I(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void u(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void l(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete */
    public int q() {
        return statement.executeUpdateDelete();
    }
}
