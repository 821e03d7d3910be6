/*
 * Runs a query on the given database through Room's helper; no cancellation signal is passed, so
 * the query cannot be cancelled through this call.
 */
package i1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil under the name the DAO files use. */
public final class c_2 {
    private c_2() {
    }

    /** DBUtil.query */
    public static Cursor b(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
