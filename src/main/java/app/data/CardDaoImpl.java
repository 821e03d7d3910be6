/*
 * Deletes and inserts card rows through the s_2 handle it is given. Each public method wraps its
 * work in a Callable passed to f_2.c along with the caller's Continuation, and the result is the
 * value the Callable returns. Both callables keep the same order: database.c(), then the write,
 * then database.o() only if the write returned normally, then database.k() in finally whether the
 * write returned or threw. The insert and delete holders are built once in the constructor on the
 * same handle and reused by every call.
 */
package app.data;

import entity.Card;
import g1.f_2;
import g1.s_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CardDaoImpl extends CardDao {
    public final s_2 database;
    public final CardInsertAdapter insertAdapter;
    public final CardDeleteQuery deleteAdapter;

    public CardDaoImpl(s_2 database) {
        this.database = database;
        this.insertAdapter = new CardInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteAdapter = new CardDeleteQuery(database);
    }

    @Override
    public final Object deleteByCollection(final String collectionId, Continuation<? super kotlin.Unit> continuation) {
        return f_2.c(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The statement comes from deleteAdapter.a() and is passed back to deleteAdapter.d
                // in the finally block, including when q() throws.
                k1.f_2 statement = CardDaoImpl.this.deleteAdapter.a();
                String value = collectionId;
                // A null id is bound with u(1) instead of l; SQL treats collection_id = NULL as
                // unknown, so that delete matches no rows.
                if (value == null) {
                    statement.u(1);
                } else {
                    statement.l(1, value);
                }
                CardDaoImpl.this.database.c();
                try {
                    statement.q();
                    // Reached only when q() completes without throwing; k() below runs in either
                    // case.
                    CardDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    CardDaoImpl.this.database.k();
                    CardDaoImpl.this.deleteAdapter.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertCards(final List<Card> list, Continuation<? super long[]> continuation) {
        return f_2.c(this.database, new Callable<long[]>() {
            @Override
            public final long[] call() {
                CardDaoImpl.this.database.c();
                try {
                    // The whole list goes to h inside one c()/k() bracket, so all cards share a
                    // single pass through o() rather than one per card.
                    long[] ids = CardDaoImpl.this.insertAdapter.h(list);
                    CardDaoImpl.this.database.o();
                    return ids;
                } finally {
                    CardDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }
}
