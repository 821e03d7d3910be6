/*
 * Collects one page of words of a single type into a list of UserTaskWord objects.
 * WordDaoImpl.getStatisticsById builds its statement with the type value, page size 20 and row
 * offset, ordered by word, and hands it in; this class only runs it and maps rows. The cursor is
 * closed and i() is called on the statement on both the success and the failure path.
 */
package app.data;

import android.database.Cursor;

import entity.UserTaskWord;

import g1.u_2;

import i1.b_2;
import i1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TypeWordsQuery implements Callable {

    public final WordDaoImpl dao;
    /**
     * Holds the type filter and paging values placed by the caller; it is not modified here.
     */
    public final u_2 statement;

    public TypeWordsQuery(WordDaoImpl dao, u_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            // Each column position is resolved once from its name, then reused for all rows.
            int idColumn = b_2.b(cursor, "id");
            int dictionaryIdColumn = b_2.b(cursor, "dictionary_id");
            int wordIdColumn = b_2.b(cursor, "word_id");
            int wordColumn = b_2.b(cursor, "word");
            int typeColumn = b_2.b(cursor, "type");
            int categoryColumn = b_2.b(cursor, "category");
            int translationsColumn = b_2.b(cursor, "translations");
            int examplesColumn = b_2.b(cursor, "examples");
            // Capacity matches the page's row count, so an empty page returns an empty list.
            ArrayList words = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns holding SQL NULL are passed to UserTaskWord as null.
                words.add(new UserTaskWord(cursor.getLong(idColumn), cursor.isNull(dictionaryIdColumn) ? null : cursor.getString(dictionaryIdColumn), cursor.isNull(wordIdColumn) ? null : cursor.getString(wordIdColumn), cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn), cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn), cursor.isNull(translationsColumn) ? null : cursor.getString(translationsColumn), cursor.isNull(examplesColumn) ? null : cursor.getString(examplesColumn)));
            }
            cursor.close();
            this.statement.i();
            return words;
        } catch (Throwable error) {
            cursor.close();
            this.statement.i();
            throw error;
        }
    }
}
