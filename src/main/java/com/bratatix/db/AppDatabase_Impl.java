/*
 * Supplies the schema and the DAOs for AppDatabase. createOpenHelper wraps a version 7 Room
 * delegate that creates the tables in CREATE, drops those in TABLES and starts change tracking on
 * every open. Each DAO getter builds its DAO once under a lock on this database. clearAllTables
 * empties every table in TABLES in one transaction and then compacts the file.
 */
package com.bratatix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.CardCollectionDao;
import app.data.CardCollectionDaoImpl;
import app.data.CardDao;
import app.data.CardDaoImpl;
import app.data.QuestionDao;
import app.data.StatisticDaoBase;
import app.data.TaskDao;
import app.data.UserStatisticDao;
import app.data.UserStatisticsDao;
import app.data.UserTaskDao;
import app.data.UserTaskQuestionDao;
import app.data.WordDaoImpl;

/** AppDatabase as Room builds it (Room.databaseBuilder finds this class by name): the tables and the DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every table the database owns. dropAllTables, clearAllTables and the invalidation tracker
     * all read this list, so a new table must be added both here and to CREATE.
     */
    static final String[] TABLES = {"words", "user_tasks", "user_task_questions", "cards", "card_collections", "user_statistics"};

    /**
     * Run in order by createAllTables; IF NOT EXISTS makes a rerun on an existing database
     * harmless. No table declares a foreign key, so neither creation nor the DELETEs in
     * clearAllTables depend on this order.
     */
    static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dictionary_id` TEXT NOT NULL, `word_id` TEXT NOT NULL, `word` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `translations` TEXT NOT NULL, `examples` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `user_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `extra_task` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `user_task_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `dictionary_id` TEXT NOT NULL, `word_id` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` TEXT NOT NULL, `word_id` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `card_collections` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `user_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `dictionary_id` TEXT NOT NULL, `date` TEXT NOT NULL, `points` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `defeats` INTEGER NOT NULL)"
    };

    /**
     * Each DAO field is filled once by its getter. volatile means a thread that sees it non-null
     * without locking also sees the fully built DAO.
     */
    private volatile WordDaoImpl wordDao;
    private volatile UserStatisticDao userStatisticDao;
    private volatile UserTaskDao taskDao;
    private volatile UserTaskQuestionDao questionDao;
    private volatile CardDaoImpl cardDao;
    private volatile CardCollectionDaoImpl cardCollectionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 7 is the schema version that Room compares with the stored one to decide whether a
        // migration is needed.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open, not only the first: it keeps the opened database and starts
                // change tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bratatix_database_7", "bratatix_database_7");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches the same TABLES list, so observers of any listed table hear when it changes.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction, and setTransactionSuccessful is reached only when
            // every DELETE succeeded. A failure partway therefore rolls back the deletes already
            // done.
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even if a DELETE throws;
            // the checkpoint and VACUUM below run in either case.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file. The cursor is
            // closed at once, since only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When this call ran within a caller's
            // outer transaction, the compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StatisticDaoBase wordDao() {
        // Double-checked: the lock is taken only while the field is still null, and the second
        // check stops two threads that both saw null from each building a DAO. Every getter locks
        // on this same object.
        if (wordDao == null) {
            synchronized (this) {
                if (wordDao == null) {
                    wordDao = new WordDaoImpl(this);
                }
            }
        }
        return wordDao;
    }

    @Override
    public StatisticDaoBase statisticDao() {
        // Delegates to wordDao(), so both getters return the same cached WordDaoImpl.
        return wordDao();
    }

    @Override
    public UserStatisticsDao statisticsDao() {
        if (userStatisticDao == null) {
            synchronized (this) {
                if (userStatisticDao == null) {
                    userStatisticDao = new UserStatisticDao(this);
                }
            }
        }
        return userStatisticDao;
    }

    @Override
    public TaskDao taskDao() {
        if (taskDao == null) {
            synchronized (this) {
                if (taskDao == null) {
                    taskDao = new UserTaskDao(this);
                }
            }
        }
        return taskDao;
    }

    @Override
    public QuestionDao questionDao() {
        if (questionDao == null) {
            synchronized (this) {
                if (questionDao == null) {
                    questionDao = new UserTaskQuestionDao(this);
                }
            }
        }
        return questionDao;
    }

    @Override
    public CardDao cardDao() {
        if (cardDao == null) {
            synchronized (this) {
                if (cardDao == null) {
                    cardDao = new CardDaoImpl(this);
                }
            }
        }
        return cardDao;
    }

    @Override
    public CardCollectionDao cardCollectionDao() {
        if (cardCollectionDao == null) {
            synchronized (this) {
                if (cardCollectionDao == null) {
                    cardCollectionDao = new CardCollectionDaoImpl(this);
                }
            }
        }
        return cardCollectionDao;
    }
}
