/*
 * Each public field is a Room Migration built from the private Step class, whose range always
 * spans one version. Every migrate body is empty, so a step changes no table and only lets Room
 * accept the version jump.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database's upgrade steps 1→2 … 6→7. Their SQL is not part of the sources: a step leaves an
 * old database as it is, and a fresh database (created at version 7) needs none of them.
 */
public final class Migrations {
    public static final Migration migration1 = new Step(1);
    public static final Migration migration2 = new Step(2);
    public static final Migration migration3 = new Step(3);
    public static final Migration migration4 = new Step(4);
    public static final Migration migration5 = new Step(5);
    public static final Migration migration6 = new Step(6);

    private Migrations() {
    }

    private static final class Step extends Migration {
        Step(int from) {
            // Example: Step(6) maps 6 to 7, so Room can chain the steps from any older version up
            // to the newest.
            super(from, from + 1);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    }
}
