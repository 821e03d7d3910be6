package persistence;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Room's RoomDatabase.Builder under the name the files use: {@code addMigration} is addMigrations. */
public final class Database {
    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> addMigration(Migration migration) {
            this.builder.addMigrations(migration);
            return this;
        }

        public T build() {
            return this.builder.build();
        }
    }
}
