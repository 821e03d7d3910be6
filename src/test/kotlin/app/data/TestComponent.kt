package app.data

import android.app.Application
import androidx.room.Room
import app.repository.CardsRepository
import app.repository.DictionaryRepository
import app.repository.UserRepository
import app.ui.SettingsRepository
import app.ui.TaskConfigProvider
import com.bratatix.db.AppDatabase
import migrations.Migrations

/**
 * The data objects as app/di/SingletonComponent's providers make them (index in brackets; 1 and 9,
 * analytics and the executor, are not data). To be replaced by the component itself.
 */
class TestComponent(app: Application) {
    val settingsRepository = SettingsRepository(app) // [0]
    val database: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "bratatix_database.db") // [4]
        .addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3,
            Migrations.migration4, Migrations.migration5, Migrations.migration6)
        .build()
    val wordDao: StatisticDaoBase = database.wordDao() // [3]
    val dictionaryRepository = DictionaryRepository(wordDao) // [2]
    val cardsRepository = CardsRepository(database.cardDao(), database.cardCollectionDao()) // [6], [7], [5]
    val taskConfigProvider = TaskConfigProvider(SettingsRepository(app)) // [8]
    val userRepository = UserRepository(database) // [10]
}
