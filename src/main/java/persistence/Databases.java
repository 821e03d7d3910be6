package persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room's databaseBuilder under the name the files use. */
public final class Databases {
    public static <T extends RoomDatabase> Database.Builder<T> builder(Context context, Class<T> klass, String name) {
        return new Database.Builder<>(Room.databaseBuilder(context, klass, name));
    }
}
