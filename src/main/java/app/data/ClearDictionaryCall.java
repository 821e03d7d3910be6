/*
 * Deletes the words rows of one fixed dictionary_id by taking a statement from the DAO's
 * deleteQuery, filling its single placeholder and running it between the database's c() and
 * o()/k() calls.
 */
package app.data;

import java.util.concurrent.Callable;

public final class ClearDictionaryCall implements Callable {

    public final String dictionaryId;
    public final WordDaoImpl dao;

    public ClearDictionaryCall(WordDaoImpl dao) {
        this.dao = dao;
        this.dictionaryId = "en-ru";
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        k1.f_2 statement = this.dao.deleteQuery.a();
        String dictionaryId = this.dictionaryId;
        if (dictionaryId == null) {
            statement.u(1);
        } else {
            statement.l(1, dictionaryId);
        }
        // o() is reached only when q() completes without throwing, while k() and handing the
        // statement back through d() run on both paths.
        this.dao.database.c();
        try {
            statement.q();
            this.dao.database.o();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.k();
            this.dao.deleteQuery.d(statement);
        }
    }
}
