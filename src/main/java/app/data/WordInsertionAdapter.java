/*
 * Maps a UserTaskWord onto the eight placeholders of an INSERT OR REPLACE into words;
 * WordDaoImpl.insertStatistics drives it through h(list), which this class inherits from j_2.
 */
package app.data;

import entity.UserTaskWord;

import g1.j_2;

public final class WordInsertionAdapter extends j_2 {
    public WordInsertionAdapter(g1.s_2 database) {
        super(database);
    }

    @Override
    public final void e(k1.f_2 statement, Object entity) {
        // Placeholder order must match the column list in c(): id first, then the seven text
        // fields, each null field going to u and the others to l.
        UserTaskWord word = (UserTaskWord) entity;
        statement.I(1, word.id);
        if (word.dictionaryId == null) {
            statement.u(2);
        } else {
            statement.l(2, word.dictionaryId);
        }
        if (word.wordId == null) {
            statement.u(3);
        } else {
            statement.l(3, word.wordId);
        }
        if (word.word == null) {
            statement.u(4);
        } else {
            statement.l(4, word.word);
        }
        if (word.type == null) {
            statement.u(5);
        } else {
            statement.l(5, word.type);
        }
        if (word.category == null) {
            statement.u(6);
        } else {
            statement.l(6, word.category);
        }
        if (word.translations == null) {
            statement.u(7);
        } else {
            statement.l(7, word.translations);
        }
        if (word.examples == null) {
            statement.u(8);
        } else {
            statement.l(8, word.examples);
        }
    }

    @Override
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 stands for no id given; any other id, say
        // 5, is stored as 5, and OR REPLACE swaps out an existing row that clashes on a unique
        // key.
        return "INSERT OR REPLACE INTO `words` (`id`,`dictionary_id`,`word_id`,`word`,`type`,`category`,`translations`,`examples`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
