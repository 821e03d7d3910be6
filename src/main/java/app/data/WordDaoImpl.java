/*
 * Reads and writes rows of the words table as UserTaskWord objects. Each read builds a statement
 * with u_2.d from fixed SQL and its placeholder count, fills the placeholders in order, and passes
 * a Callable to f_2.d with a new CancellationSignal and the caller's continuation; the Callable
 * maps the rows, closes the cursor and calls i() on the statement. Paged reads fix the page size
 * at 20 and take the offset in rows. Writes go through f_2.c: inserts use insertionAdapter and
 * clears use ClearDictionaryCall with deleteQuery, both between the database's c() and k() calls.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import entity.UserTaskWord;

import g1.f_2;
import g1.u_2;

import i1.b_2;
import i1.c_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WordDaoImpl extends StatisticDaoBase {

    /**
     * Shared with the adapter, the delete query and every Callable built here, which reach it
     * through this field.
     */
    public final g1.s_2 database;
    public final WordInsertionAdapter insertionAdapter;
    /**
     * Read by ClearDictionaryCall, which takes a statement from it with a() and returns it with
     * d().
     */
    public final DeleteWordsQuery deleteQuery;

    public WordDaoImpl(g1.s_2 database) {
        this.database = database;
        this.insertionAdapter = new WordInsertionAdapter(database);
        this.deleteQuery = new DeleteWordsQuery(database);
    }

    @Override
    public Object clearStatistics(Continuation<? super kotlin.Unit> continuation) {
        // Removes the rows whose dictionary_id matches the value fixed in ClearDictionaryCall; the
        // value passed on is kotlin.Unit.
        return f_2.c(this.database, new ClearDictionaryCall(this), continuation);
    }

    @Override
    public Object insertStatistics(final List<UserTaskWord> list, Continuation<? super long[]> continuation) {
        // The whole list is written inside one c()...k() bracket rather than one per word.
        return f_2.c(this.database, new Callable<long[]>() {
            @Override // java.util.concurrent.Callable
            public long[] call() {
                // o() is reached only when h(list) returns without throwing, while k() runs on
                // both paths; the long[] from h is returned as is.
                WordDaoImpl.this.database.c();
                try {
                    long[] ids = WordDaoImpl.this.insertionAdapter.h(list);
                    WordDaoImpl.this.database.o();
                    return ids;
                } finally {
                    WordDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object updateStatistic(String category, int offset, Continuation<? super List<UserTaskWord>> continuation) {
        // Placeholder 1 is the category, 2 the page size and 3 the row offset; offset 40 with the
        // fixed size 20 selects the 41st to 60th matching rows in word order.
        u_2 statement = u_2.d("SELECT * FROM words WHERE category = ? ORDER BY word LIMIT ? OFFSET ?", 3);
        // A null category goes to u(1) and any other value to l(1, category); every nullable
        // placeholder below follows the same pattern.
        if (category == null) {
            statement.u(1);
        } else {
            statement.l(1, category);
        }
        statement.I(2, 20);
        statement.I(3, offset);
        return f_2.d(this.database, false, new CancellationSignal(), new CategoryWordsQuery(this, statement), continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticsByUser(String category, Continuation<? super List<UserTaskWord>> continuation) {
        // Same filter as updateStatistic with no LIMIT or OFFSET, so every row of the category
        // comes back in a single list.
        final u_2 statement = u_2.d("SELECT * FROM words WHERE category = ? ORDER BY word", 1);
        if (category == null) {
            statement.u(1);
        } else {
            statement.l(1, category);
        }
        // Repeats the row mapping of CategoryWordsQuery inline; statement is final so the
        // anonymous Callable can use it.
        return f_2.d(this.database, false, new CancellationSignal(), new Callable() {

            @Override // java.util.concurrent.Callable
            public Object call() {
                Cursor cursor = c_2.b(WordDaoImpl.this.database, statement, false);
                try {
                    int idColumn = b_2.b(cursor, "id");
                    int dictionaryIdColumn = b_2.b(cursor, "dictionary_id");
                    int wordIdColumn = b_2.b(cursor, "word_id");
                    int wordColumn = b_2.b(cursor, "word");
                    int typeColumn = b_2.b(cursor, "type");
                    int categoryColumn = b_2.b(cursor, "category");
                    int translationsColumn = b_2.b(cursor, "translations");
                    int examplesColumn = b_2.b(cursor, "examples");
                    ArrayList words = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        words.add(new UserTaskWord(cursor.getLong(idColumn), cursor.isNull(dictionaryIdColumn) ? null : cursor.getString(dictionaryIdColumn), cursor.isNull(wordIdColumn) ? null : cursor.getString(wordIdColumn), cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn), cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn), cursor.isNull(translationsColumn) ? null : cursor.getString(translationsColumn), cursor.isNull(examplesColumn) ? null : cursor.getString(examplesColumn)));
                    }
                    cursor.close();
                    statement.i();
                    return words;
                } catch (Throwable error) {
                    cursor.close();
                    statement.i();
                    throw error;
                }
            }
        }, continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticsByUsers(List<String> list, Continuation<? super List<UserTaskWord>> continuation) {
        // The IN list length follows list.size(): f_2.b receives the builder and that size before
        // the closing part is appended, and the statement is created with size placeholders.
        StringBuilder builder = new StringBuilder("SELECT * FROM words WHERE word_id IN (");
        int size = list.size();
        f_2.b(builder, size);
        final u_2 statement = u_2.d(builder.append(") ORDER BY word").toString(), size + 0);
        int index = 1;
        // Fills placeholders 1 to size in list order; for ["a", null, "c"], indexes 1 and 3 go
        // through l and index 2 through u. An empty list runs no iterations.
        for (String wordId : list) {
            if (wordId == null) {
                statement.u(index);
            } else {
                statement.l(index, wordId);
            }
            index++;
        }
        // Rows come back ordered by word, not in the order of list, and a word_id listed twice
        // still matches its rows only once.
        return f_2.d(this.database, false, new CancellationSignal(), new Callable() {

            @Override // java.util.concurrent.Callable
            public Object call() {
                Cursor cursor = c_2.b(WordDaoImpl.this.database, statement, false);
                try {
                    int idColumn = b_2.b(cursor, "id");
                    int dictionaryIdColumn = b_2.b(cursor, "dictionary_id");
                    int wordIdColumn = b_2.b(cursor, "word_id");
                    int wordColumn = b_2.b(cursor, "word");
                    int typeColumn = b_2.b(cursor, "type");
                    int categoryColumn = b_2.b(cursor, "category");
                    int translationsColumn = b_2.b(cursor, "translations");
                    int examplesColumn = b_2.b(cursor, "examples");
                    ArrayList words = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        words.add(new UserTaskWord(cursor.getLong(idColumn), cursor.isNull(dictionaryIdColumn) ? null : cursor.getString(dictionaryIdColumn), cursor.isNull(wordIdColumn) ? null : cursor.getString(wordIdColumn), cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn), cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn), cursor.isNull(translationsColumn) ? null : cursor.getString(translationsColumn), cursor.isNull(examplesColumn) ? null : cursor.getString(examplesColumn)));
                    }
                    cursor.close();
                    statement.i();
                    return words;
                } catch (Throwable error) {
                    cursor.close();
                    statement.i();
                    throw error;
                }
            }
        }, continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticsPage(int offset, Continuation<? super List<UserTaskWord>> continuation) {
        // offset counts rows, not pages: offset 0 gives the first 20 rows by word, offset 20 the
        // next 20.
        u_2 statement = u_2.d("SELECT * FROM words ORDER BY word LIMIT ? OFFSET ?", 2);
        statement.I(1, 20);
        statement.I(2, offset);
        return f_2.d(this.database, false, new CancellationSignal(), new PagedWordsQuery(this, statement), continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getAllStatistics(Continuation<? super List<UserTaskWord>> continuation) {
        // The dictionary id is fixed here and matches the value ClearDictionaryCall deletes; there
        // is no paging, so all rows of that dictionary load at once.
        u_2 statement = u_2.d("SELECT * FROM words WHERE dictionary_id = ?", 1);
        statement.l(1, "en-ru");
        return f_2.d(this.database, false, new CancellationSignal(), new DictionaryWordsQuery(this, statement), continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticById(String wordId, Continuation<? super UserTaskWord> continuation) {
        // Matches on the word_id text column, not on the numeric id.
        final u_2 statement = u_2.d("SELECT * FROM words WHERE word_id = ?", 1);
        if (wordId == null) {
            statement.u(1);
        } else {
            statement.l(1, wordId);
        }
        return f_2.d(this.database, false, new CancellationSignal(), new Callable() {

            @Override // java.util.concurrent.Callable
            public Object call() {
                String dictionaryId;
                String wordId;
                String word;
                String type;
                String category;
                String translations;
                String examples;
                Cursor cursor = c_2.b(WordDaoImpl.this.database, statement, false);
                try {
                    int idColumn = b_2.b(cursor, "id");
                    int dictionaryIdColumn = b_2.b(cursor, "dictionary_id");
                    int wordIdColumn = b_2.b(cursor, "word_id");
                    int wordColumn = b_2.b(cursor, "word");
                    int typeColumn = b_2.b(cursor, "type");
                    int categoryColumn = b_2.b(cursor, "category");
                    int translationsColumn = b_2.b(cursor, "translations");
                    int examplesColumn = b_2.b(cursor, "examples");
                    UserTaskWord userTaskWord = null;
                    // Only the first row is read and any further matches are ignored; with no row,
                    // userTaskWord stays null and null is the result.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        if (cursor.isNull(dictionaryIdColumn)) {
                            dictionaryId = null;
                        } else {
                            dictionaryId = cursor.getString(dictionaryIdColumn);
                        }
                        if (cursor.isNull(wordIdColumn)) {
                            wordId = null;
                        } else {
                            wordId = cursor.getString(wordIdColumn);
                        }
                        if (cursor.isNull(wordColumn)) {
                            word = null;
                        } else {
                            word = cursor.getString(wordColumn);
                        }
                        if (cursor.isNull(typeColumn)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeColumn);
                        }
                        if (cursor.isNull(categoryColumn)) {
                            category = null;
                        } else {
                            category = cursor.getString(categoryColumn);
                        }
                        if (cursor.isNull(translationsColumn)) {
                            translations = null;
                        } else {
                            translations = cursor.getString(translationsColumn);
                        }
                        if (cursor.isNull(examplesColumn)) {
                            examples = null;
                        } else {
                            examples = cursor.getString(examplesColumn);
                        }
                        userTaskWord = new UserTaskWord(id, dictionaryId, wordId, word, type, category, translations, examples);
                    }
                    return userTaskWord;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
        }, continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticsById(String type, int offset, Continuation<? super List<UserTaskWord>> continuation) {
        // Same paging as updateStatistic, filtered on the type column instead of category.
        u_2 statement = u_2.d("SELECT * FROM words WHERE type = ? ORDER BY word LIMIT ? OFFSET ?", 3);
        if (type == null) {
            statement.u(1);
        } else {
            statement.l(1, type);
        }
        statement.I(2, 20);
        statement.I(3, offset);
        return f_2.d(this.database, false, new CancellationSignal(), new TypeWordsQuery(this, statement), continuation);
    }

    @Override // app.data.StatisticDaoBase
    public Object getStatisticsByUserId(String text, int offset, Continuation<? super List<UserTaskWord>> continuation) {
        // Substring search on word or translations; both LIKE patterns take the same text, so
        // placeholders 1 and 2 get the same value. For text "cat", a word "concatenate" or a
        // translation containing "cat" matches. A % or _ inside text keeps its LIKE meaning.
        u_2 statement = u_2.d("SELECT * FROM words WHERE word LIKE '%' || ? || '%' OR translations LIKE '%' || ? || '%' ORDER BY word LIMIT ? OFFSET ?", 4);
        if (text == null) {
            statement.u(1);
        } else {
            statement.l(1, text);
        }
        if (text == null) {
            statement.u(2);
        } else {
            statement.l(2, text);
        }
        // Placeholders 3 and 4 carry the fixed page size 20 and the row offset.
        statement.I(3, 20);
        statement.I(4, offset);
        return f_2.d(this.database, false, new CancellationSignal(), new SearchWordsQuery(this, statement), continuation);
    }
}
