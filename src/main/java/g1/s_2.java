/*
 * Exposes RoomDatabase's transaction calls to the DAO files: c opens, o marks success and k
 * closes, which commits only if o ran first. k belongs in a finally block so that a failed write
 * still ends the transaction.
 */
package g1;

import androidx.room.RoomDatabase;

/** androidx.room.RoomDatabase under the name the DAO files use, with the short names they call. */
public abstract class s_2 extends RoomDatabase {
    /** beginTransaction */
    @SuppressWarnings("deprecation")
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    @SuppressWarnings("deprecation")
    public void o() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    @SuppressWarnings("deprecation")
    public void k() {
        endTransaction();
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }
}
