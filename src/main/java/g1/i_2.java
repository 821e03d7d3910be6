/*
 * Room calls the final bind and createQuery, which hand over to the subclass's e and c; e receives
 * each statement wrapped in a new k1.f_2. f runs the update or delete for one entity and returns
 * the number of rows it changed.
 */
package g1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.room.EntityDeletionOrUpdateAdapter under the name the DAO files use. */
public abstract class i_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public i_2(s_2 database) {
        super(database);
    }

    /** bind */
    public abstract void e(k1.f_2 statement, Object entity);

    /** createQuery */
    public abstract String c();

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        e(new k1.f_2(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    /** handle */
    public final int f(Object entity) {
        return handle(entity);
    }
}
