/*
 * Subclasses give the INSERT in c and bind an entity in e. Room reaches them through the final
 * createQuery and bind, which wrap each statement in a new k1.f_2.
 */
package g1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/** androidx.room.EntityInsertionAdapter under the name the DAO files use. */
public abstract class j_2 extends EntityInsertionAdapter<Object> {
    public j_2(s_2 database) {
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

    /** insertAndReturnId */
    public final long g(Object entity) {
        // Returns the row id of the inserted entity.
        return insertAndReturnId(entity);
    }

    /** insertAndReturnIdsArray */
    public final long[] h(List<?> entities) {
        // Gives one id per entity, in list order.
        return insertAndReturnIdsArray(entities);
    }
}
