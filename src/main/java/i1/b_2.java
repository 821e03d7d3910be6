/*
 * Looks up a column's index, throwing instead of returning -1 when the cursor has no such column.
 */
package i1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** androidx.room.util.CursorUtil under the name the DAO files use. */
public final class b_2 {
    private b_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
