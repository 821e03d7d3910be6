/*
 * Stores and reads UserTask rows through the s_2 handle given at construction, with one adapter
 * each for insert, delete and update. Writes keep one order: database.c(), the adapter call,
 * database.o() on success, and database.k() in finally. insertTask and updateTask run that
 * sequence inside a Callable given to f_2.c, while deleteTask runs it directly on the calling
 * thread after database.b(). Reads build a u_2 statement, bind any argument before the Callable is
 * created, and pass the Callable to f_2.d with a new CancellationSignal; the Callable maps cursor
 * rows and releases the cursor and statement in finally.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import g1.f_2;
import g1.s_2;
import g1.u_2;

import i1.b_2;
import i1.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import entity.UserTask;

public final class UserTaskDao implements TaskDao {
    public final s_2 database;
    public final TaskInsertAdapter insertAdapter;
    public final TaskDeleteAdapter deleteAdapter;
    public final TaskUpdateAdapter updateAdapter;

    public UserTaskDao(s_2 database) {
        // The three adapters are built on the same handle that c, o and k are called on below.
        this.database = database;
        this.insertAdapter = new TaskInsertAdapter(database);
        this.deleteAdapter = new TaskDeleteAdapter(database);
        this.updateAdapter = new TaskUpdateAdapter(database);
    }

    @Override
    public final void deleteTask(UserTask task) {
        // Only deleteTask calls b() before c(); it takes no Continuation, so the delete has
        // finished by the time the method returns.
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.f(task);
            // Skipped if the adapter throws, while k() in finally still runs.
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final Object getCompletedTasks(Continuation<? super List<UserTask>> continuation) {
        // Created with 0 bind slots because the SQL has no placeholder; completed = 1 matches only
        // rows written with true, since the adapters store true as 1.
        final u_2 statement = u_2.d("SELECT * FROM user_tasks WHERE completed = 1", 0);
        return f_2.d(this.database, false, new CancellationSignal(), new Callable<List<UserTask>>() {
            @Override
            public final List<UserTask> call() {
                // The cursor is opened before try, and everything after it is inside try, so it
                // and the statement are released even if mapping throws.
                Cursor cursor = c_2.b(UserTaskDao.this.database, statement, false);
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int titleIndex = b_2.b(cursor, "title");
                    int dateIndex = b_2.b(cursor, "date");
                    int typeIndex = b_2.b(cursor, "type");
                    int levelIndex = b_2.b(cursor, "level");
                    int completedIndex = b_2.b(cursor, "completed");
                    int extraTaskIndex = b_2.b(cursor, "extra_task");
                    // The initial capacity equals the row count; zero rows give an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        int type = cursor.getInt(typeIndex);
                        int level = cursor.getInt(levelIndex);
                        // Any nonzero stored value reads as true, so 1 gives true and 0 gives
                        // false, matching how the adapters write both flags.
                        boolean completed = cursor.getInt(completedIndex) != 0;
                        boolean extraTask = cursor.getInt(extraTaskIndex) != 0;
                        arrayList.add(new UserTask(id, title, date, type, level, completed, extraTask));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getMaxLevel(Continuation<? super Integer> continuation) {
        final u_2 statement = u_2.d("SELECT MAX(level) FROM user_tasks", 0);
        return f_2.d(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public final Integer call() {
                Cursor cursor = c_2.b(UserTaskDao.this.database, statement, false);
                try {
                    // MAX over user_tasks returns one row even when the table is empty, with NULL
                    // as its value; isNull(0) turns that into a null Integer, so an empty table
                    // resolves to null rather than 0. With levels 1, 3 and 2 stored, it resolves
                    // to 3.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getTasksByDate(String date, Continuation<? super List<UserTask>> continuation) {
        // Matching rows come back sorted by level ascending.
        final u_2 statement = u_2.d("SELECT * FROM user_tasks WHERE date = ? ORDER BY level", 1);
        // The date is bound before the Callable is built, so the statement is fully bound when
        // f_2.d runs it. A null date goes to u, and date = NULL matches no rows, so the result is
        // an empty list.
        if (date == null) {
            statement.u(1);
        } else {
            statement.l(1, date);
        }
        return f_2.d(this.database, false, new CancellationSignal(), new Callable<List<UserTask>>() {
            @Override
            public final List<UserTask> call() {
                // The same read pattern as getCompletedTasks: the cursor and statement are
                // released in finally whether or not mapping succeeds.
                Cursor cursor = c_2.b(UserTaskDao.this.database, statement, false);
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int titleIndex = b_2.b(cursor, "title");
                    int dateIndex = b_2.b(cursor, "date");
                    int typeIndex = b_2.b(cursor, "type");
                    int levelIndex = b_2.b(cursor, "level");
                    int completedIndex = b_2.b(cursor, "completed");
                    int extraTaskIndex = b_2.b(cursor, "extra_task");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String taskDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        int type = cursor.getInt(typeIndex);
                        int level = cursor.getInt(levelIndex);
                        boolean completed = cursor.getInt(completedIndex) != 0;
                        boolean extraTask = cursor.getInt(extraTaskIndex) != 0;
                        arrayList.add(new UserTask(id, title, taskDate, type, level, completed, extraTask));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertTask(final UserTask task, Continuation<? super Long> continuation) {
        return f_2.c(this.database, new Callable<Long>() {
            @Override
            public final Long call() {
                UserTaskDao.this.database.c();
                try {
                    // g returns a long that is boxed as the Continuation's Long result. A task
                    // with id 0 has its id written as NULL by the nullif in the insert SQL.
                    long id = UserTaskDao.this.insertAdapter.g(task);
                    UserTaskDao.this.database.o();
                    return Long.valueOf(id);
                } finally {
                    UserTaskDao.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateTask(final UserTask task, Continuation<? super kotlin.Unit> continuation) {
        return f_2.c(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                UserTaskDao.this.database.c();
                try {
                    // If the task's id matches no row, the UPDATE changes nothing; the id is also
                    // bound as the SET value, so the row keeps its id.
                    UserTaskDao.this.updateAdapter.f(task);
                    UserTaskDao.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    UserTaskDao.this.database.k();
                }
            }
        }, continuation);
    }

}
