/*
 * Inserts UserTaskQuestion rows and reads them back by one task id or by a list of task ids. The
 * insert runs in a Callable given to f_2.c between database.c() and database.k(), and reaches o()
 * only on success. Both reads bind every argument first, then pass f_2.d a Callable that maps each
 * row to a UserTaskQuestion and releases the cursor and statement in finally. The reads differ
 * only in how the statement is built: a fixed single placeholder, or query text extended by f_2.b
 * with a statement sized to the list.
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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import entity.UserTaskQuestion;

public final class UserTaskQuestionDao implements QuestionDao {
    public final s_2 database;
    public final QuestionInsertAdapter insertAdapter;

    public UserTaskQuestionDao(s_2 database) {
        this.database = database;
        this.insertAdapter = new QuestionInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final Object insertQuestion(final UserTaskQuestion userTaskQuestion, Continuation<? super Long> continuation) {
        return f_2.c(this.database, new Callable<Long>() {
            @Override
            public final Long call() {
                UserTaskQuestionDao.this.database.c();
                try {
                    // g returns a long that is boxed as the Continuation's Long result; an id of 0
                    // is written as NULL through the insert SQL's nullif.
                    long id = UserTaskQuestionDao.this.insertAdapter.g(userTaskQuestion);
                    UserTaskQuestionDao.this.database.o();
                    return Long.valueOf(id);
                } finally {
                    UserTaskQuestionDao.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getQuestionsByTaskIds(List<Long> list, Continuation<? super List<UserTaskQuestion>> continuation) {
        StringBuilder builder = new StringBuilder("SELECT * FROM user_task_questions WHERE task_id IN (");
        // f_2.b gets the list size, and the statement below is created with the same count, so the
        // number of bind positions follows the list length.
        f_2.b(builder, list.size());
        builder.append(")");
        String query = builder.toString();
        int size = 0 + list.size();
        final u_2 statement = u_2.d(query, size + 0);
        Iterator it = list.iterator();
        // Positions start at 1 and follow iteration order: for [5, null, 9], 5 goes to position 1
        // through I, position 2 gets u, and 9 goes to position 3.
        int i = 1;
        while (it.hasNext()) {
            Long taskId = (Long) it.next();
            if (taskId == null) {
                statement.u(i);
            } else {
                statement.I(i, taskId.longValue());
            }
            i++;
        }
        // All binding has finished before the Callable is built, so the Callable only reads the
        // statement and then releases it.
        return f_2.d(this.database, false, new CancellationSignal(), new Callable<List<UserTaskQuestion>>() {
            @Override
            public final List<UserTaskQuestion> call() {
                Cursor cursor = c_2.b(UserTaskQuestionDao.this.database, statement, false);
                try {
                    // Column positions are looked up once by name before the loop, and each row is
                    // then read by position.
                    int idIndex = b_2.b(cursor, "id");
                    int taskIdIndex = b_2.b(cursor, "task_id");
                    int dictionaryIdIndex = b_2.b(cursor, "dictionary_id");
                    int wordIdIndex = b_2.b(cursor, "word_id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Named apart from the bound ids; it holds the row's own task_id.
                        long questionTaskId = cursor.getLong(taskIdIndex);
                        String dictionaryId = cursor.isNull(dictionaryIdIndex) ? null : cursor.getString(dictionaryIdIndex);
                        String wordId = cursor.isNull(wordIdIndex) ? null : cursor.getString(wordIdIndex);
                        arrayList.add(new UserTaskQuestion(id, questionTaskId, dictionaryId, wordId));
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
    public final Object getQuestionsByTaskId(long taskId, Continuation<? super List<UserTaskQuestion>> continuation) {
        final u_2 statement = u_2.d("SELECT * FROM user_task_questions WHERE task_id = ?", 1);
        statement.I(1, taskId);
        return f_2.d(this.database, false, new CancellationSignal(), new Callable<List<UserTaskQuestion>>() {
            @Override
            public final List<UserTaskQuestion> call() {
                Cursor cursor = c_2.b(UserTaskQuestionDao.this.database, statement, false);
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int taskIdIndex = b_2.b(cursor, "task_id");
                    int dictionaryIdIndex = b_2.b(cursor, "dictionary_id");
                    int wordIdIndex = b_2.b(cursor, "word_id");
                    // The initial capacity equals the row count; if no question has this task id,
                    // an empty list is returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long questionTaskId = cursor.getLong(taskIdIndex);
                        String dictionaryId = cursor.isNull(dictionaryIdIndex) ? null : cursor.getString(dictionaryIdIndex);
                        String wordId = cursor.isNull(wordIdIndex) ? null : cursor.getString(wordIdIndex);
                        arrayList.add(new UserTaskQuestion(id, questionTaskId, dictionaryId, wordId));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Runs after the cursor is closed, including when a row read throws, so the
                    // statement is released on every path out of call().
                    statement.i();
                }
            }
        }, continuation);
    }

}
