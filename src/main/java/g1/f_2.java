/*
 * Static bridges that let Java DAO code call Room's suspending execute with an explicit
 * Continuation, and build placeholder lists. The Object returned is either the callable's result
 * or COROUTINE_SUSPENDED, and in the second case the result reaches the continuation later.
 */
package g1;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** The name the DAO files use for androidx.room.CoroutinesRoom (c, d) and androidx.room.util.StringUtil (b). */
public final class f_2 {
    private f_2() {
    }

    /** CoroutinesRoom.execute(db, true, callable, continuation): a write in a transaction */
    @SuppressWarnings("unchecked")
    public static Object c(RoomDatabase database, Callable callable, Continuation continuation) {
        // This always runs inside a transaction, the form used for writes.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation): a read */
    @SuppressWarnings("unchecked")
    public static Object d(RoomDatabase database, boolean inTransaction, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }

    /** StringUtil.appendPlaceholders */
    public static void b(StringBuilder builder, int count) {
        // For example, a count of 3 appends "?,?,?", which needs three bound arguments to match.
        StringUtil.appendPlaceholders(builder, count);
    }
}
