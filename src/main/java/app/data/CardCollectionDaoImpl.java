/*
 * Implements the card collection DAO with SQL on the card_collections and cards tables of the
 * database it is given. Each write runs its statement between database.c() and database.o(), with
 * database.k() in a finally block. Reads go through readWithCards, which uses the same bracket
 * around both of its queries. The three adapters built in the constructor hold the insert, update
 * and delete SQL, and bindCollection fills the four collection columns for both the insert and the
 * update.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import entity.Card;
import g1.f_2;
import g1.i_2;
import g1.j_2;
import g1.s_2;
import g1.u_2;
import g1.w;
import i1.b_2;
import i1.c_2;
import o8.CardCollection;
import o8.CardCollectionWithCards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the card_collections table; a collection's cards are those whose collection_id is its id,
 * read in the same transaction as the collections.
 */
public final class CardCollectionDaoImpl implements CardCollectionDao {
    public final s_2 database;
    public final j_2 insertAdapter;
    public final i_2 updateAdapter;
    public final w deleteQuery;

    public CardCollectionDaoImpl(s_2 database) {
        this.database = database;
        // INSERT OR REPLACE replaces a row that conflicts on a unique constraint instead of
        // failing, and nullif binds a uid of 0 as NULL rather than 0.
        this.insertAdapter = new j_2(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `card_collections` (`uid`,`id`,`name`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(k1.f_2 statement, Object item) {
                bindCollection(statement, (CardCollection) item);
            }
        };
        this.updateAdapter = new i_2(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `card_collections` SET `uid` = ?,`id` = ?,`name` = ?,`date` = ? WHERE `uid` = ?";
            }

            @Override
            public void e(k1.f_2 statement, Object item) {
                CardCollection collection = (CardCollection) item;
                bindCollection(statement, collection);
                // Position 5 is the WHERE uid placeholder and gets the same uid as position 1, so
                // this update never changes a row's uid.
                statement.I(5, collection.uid);
            }
        };
        // Deletes by the string id, so every row with that id goes, whatever its uid; this
        // statement touches no cards.
        this.deleteQuery = new w(database) {
            @Override
            public String c() {
                return "DELETE FROM card_collections WHERE id = ?";
            }
        };
    }

    /**
     * Positions 1 to 4 follow the column order of both the INSERT and the UPDATE text, which is
     * why the update can reuse this and only add position 5.
     */
    static void bindCollection(k1.f_2 statement, CardCollection collection) {
        statement.I(1, collection.uid);
        statement.l(2, collection.id);
        statement.l(3, collection.name);
        statement.I(4, collection.date);
    }

    @Override
    public Object insertCollection(final CardCollection collection, Continuation<? super Long> continuation) {
        return f_2.c(this.database, new Callable<Long>() {
            @Override
            public Long call() {
                // o() is reached only when the insert returned without throwing; k() runs in every
                // case, so a failed insert never leaves the c() call unmatched.
                database.c();
                try {
                    long id = insertAdapter.g(collection);
                    database.o();
                    return id;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCollection(final CardCollection collection, Continuation<? super Unit> continuation) {
        return f_2.c(this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.c();
                try {
                    updateAdapter.f(collection);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCollection(final String id, Continuation<? super Unit> continuation) {
        return f_2.c(this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken from deleteQuery before c() and handed back with d()
                // after k() in the finally block, so it is returned even when q() throws.
                k1.f_2 statement = deleteQuery.a();
                statement.l(1, id);
                database.c();
                try {
                    statement.q();
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                    deleteQuery.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCollections(Continuation<? super List<CardCollectionWithCards>> continuation) {
        // Built outside the Callable with no arguments, hence the 0, and read only when the
        // Callable runs.
        final u_2 statement = u_2.d("SELECT * FROM card_collections", 0);
        return f_2.d(this.database, true, new CancellationSignal(), new Callable<List<CardCollectionWithCards>>() {
            @Override
            public List<CardCollectionWithCards> call() {
                return readWithCards(statement);
            }
        }, continuation);
    }

    @Override
    public Object getCollection(String id, Continuation<? super CardCollectionWithCards> continuation) {
        final u_2 statement = u_2.d("SELECT * FROM card_collections WHERE id = ?", 1);
        statement.l(1, id);
        return f_2.d(this.database, true, new CancellationSignal(), new Callable<CardCollectionWithCards>() {
            @Override
            public CardCollectionWithCards call() {
                List<CardCollectionWithCards> found = readWithCards(statement);
                // Several rows with this id would all be read, but only the first is returned; no
                // rows gives null.
                return found.isEmpty() ? null : found.get(0);
            }
        }, continuation);
    }

    /** Reads the collections the statement selects, then their cards, in one transaction. */
    List<CardCollectionWithCards> readWithCards(u_2 statement) {
        // Both queries sit between one c() and one k(); o() is reached only when both cursors were
        // read and the result was built.
        this.database.c();
        try {
            ArrayList<CardCollection> collections = new ArrayList<>();
            Cursor cursor = c_2.b(this.database, statement, false);
            try {
                int uidIndex = b_2.b(cursor, "uid");
                int idIndex = b_2.b(cursor, "id");
                int nameIndex = b_2.b(cursor, "name");
                int dateIndex = b_2.b(cursor, "date");
                while (cursor.moveToNext()) {
                    collections.add(new CardCollection(cursor.getLong(uidIndex), cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getLong(dateIndex)));
                }
            } finally {
                // The cursor is closed and statement.i() is called even when reading a row throws,
                // and both happen before the card query is built.
                cursor.close();
                statement.i();
            }
            // Keyed by collection id, with every list starting empty, so a collection without
            // cards ends with an empty list, never null. Two collections with the same id share
            // one key and so one list.
            HashMap<String, ArrayList<Card>> cards = new HashMap<>();
            for (CardCollection collection : collections) {
                cards.put(collection.id, new ArrayList<Card>());
            }
            // With no collections there are no keys and no card query is run, and the result is an
            // empty list.
            if (!cards.isEmpty()) {
                StringBuilder builder = new StringBuilder("SELECT * FROM cards WHERE collection_id IN (");
                f_2.b(builder, cards.size());
                // The argument count equals the key count, and the loop below binds the keys at
                // positions 1 to n in keySet order. For collections A and B, two arguments are
                // bound, and a card whose collection_id is B lands in B's list.
                u_2 cardStatement = u_2.d(builder.append(")").toString(), cards.size());
                int index = 1;
                for (String key : cards.keySet()) {
                    cardStatement.l(index++, key);
                }
                Cursor cardCursor = c_2.b(this.database, cardStatement, false);
                try {
                    int idIndex = b_2.b(cardCursor, "id");
                    int collectionIdIndex = b_2.b(cardCursor, "collection_id");
                    int wordIdIndex = b_2.b(cardCursor, "word_id");
                    while (cardCursor.moveToNext()) {
                        Card card = new Card(cardCursor.getLong(idIndex), cardCursor.getString(collectionIdIndex), cardCursor.getString(wordIdIndex));
                        // The IN list holds only map keys, so every card row read finds a list
                        // here.
                        cards.get(card.collectionId).add(card);
                    }
                } finally {
                    cardCursor.close();
                    cardStatement.i();
                }
            }
            // Filled in the order the collections were read, so the result follows the first
            // query's row order.
            ArrayList<CardCollectionWithCards> result = new ArrayList<>(collections.size());
            for (CardCollection collection : collections) {
                result.add(new CardCollectionWithCards(collection, cards.get(collection.id)));
            }
            this.database.o();
            return result;
        } finally {
            this.database.k();
        }
    }
}
