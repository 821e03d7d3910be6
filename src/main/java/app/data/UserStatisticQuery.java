/*
 * Runs the statement given by UserStatisticDao against that DAO's database and maps each row to a
 * UserStatistic. It holds the DAO and the statement from construction until call() releases the
 * statement.
 */
package app.data;

import android.database.Cursor;

import entity.UserStatistic;
import g1.u_2;
import i1.b_2;
import i1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserStatisticQuery implements Callable {
    public final UserStatisticDao dao;
    public final u_2 statement;

    @Override
    public final Object call() {
        // Everything after the cursor is opened sits inside try, so cursor.close() and
        // statement.i() run even when a column lookup or a row read throws.
        Cursor cursor = c_2.b(this.dao.database, statement, false);
        try {
            // Column positions are looked up once by name before the loop, so each row is read by
            // position and the column order of SELECT * does not matter.
            int idIndex = b_2.b(cursor, "id");
            int userIdIndex = b_2.b(cursor, "user_id");
            int dictionaryIdIndex = b_2.b(cursor, "dictionary_id");
            int dateIndex = b_2.b(cursor, "date");
            int pointsIndex = b_2.b(cursor, "points");
            int winsIndex = b_2.b(cursor, "wins");
            int defeatsIndex = b_2.b(cursor, "defeats");
            // The initial capacity equals the row count, so filling the list never resizes it;
            // with zero rows an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the three text columns are null-checked; the id and the three counts are
                // read directly with getLong and getInt.
                arrayList.add(new UserStatistic(cursor.getLong(idIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(dictionaryIdIndex) ? null : cursor.getString(dictionaryIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.getInt(pointsIndex), cursor.getInt(winsIndex), cursor.getInt(defeatsIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.i();
        }
    }

    public UserStatisticQuery(UserStatisticDao userStatisticDao, u_2 statement) {
        this.dao = userStatisticDao;
        this.statement = statement;
    }
}
