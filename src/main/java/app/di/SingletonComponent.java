/*
 * Application-wide dependency graph. The constructor wraps eleven SingletonProvider instances,
 * switch indices 0 to 10, in DoubleCheck, so each binding is created on its first get() and reused
 * afterwards. Bindings reach each other by calling sibling providers at get() time. The Room
 * database at index 4 feeds the DAOs and repositories, and the Application from
 * ApplicationContextModule feeds settings, analytics, task config and the executor. Retained
 * components created here carry this component down to activities, fragments and view models.
 */
package app.di;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import android.app.Application;

import app.analytics.Analytics;
import app.data.CardCollectionDao;
import app.data.CardDao;
import app.data.StatisticDaoBase;
import app.executors.DatabaseModule;
import app.executors.MainExecutorProvider;
import app.repository.CardsRepository;
import app.repository.DictionaryRepository;
import app.repository.UserRepository;
import app.ui.SettingsRepository;
import app.ui.TaskConfigProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import com.bratatix.db.AppDatabase;
import javax.inject.Provider;
import migrations.Migrations;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SingletonComponent extends SingletonComponentBase {
    public final SingletonComponent selfRef = this;
    /**
     * Supplies the Executor for index 9 through createMainExecutor.
     */
    public final MainExecutorProvider appModule;
    public final ApplicationContextModule applicationContextModule;
    public Provider<AppDatabase> databaseProvider;
    public final DatabaseModule databaseModule;
    public Provider<CardCollectionDao> cardCollectionDaoProvider;
    public Provider<CardDao> cardDaoProvider;
    public Provider<CardsRepository> cardRepositoryProvider;
    public Provider<TaskConfigProvider> networkClientProvider;
    public Provider<Executor> executorProvider;
    public Provider<SettingsRepository> networkHelperProvider;
    public Provider<Analytics> settingsProvider;
    public Provider<UserRepository> syncRepositoryProvider;
    public Provider<DictionaryRepository> wordRepositoryProvider;
    public Provider<StatisticDaoBase> wordDaoProvider;

    public SingletonComponent(MainExecutorProvider mainExecutorProvider, ApplicationContextModule applicationContextModule, DatabaseModule databaseModule) {
        this.appModule = mainExecutorProvider;
        this.applicationContextModule = applicationContextModule;
        this.databaseModule = databaseModule;
        // Assignment order does not set creation order. A SingletonProvider reads sibling fields
        // only when get() runs, so each field just needs to be assigned before the first get().
        // For example, wordRepositoryProvider (index 2) is assigned after wordDaoProvider (3) and
        // databaseProvider (4), and nothing is built until a caller asks.
        this.networkHelperProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.settingsProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        this.wordDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        this.wordRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        this.cardDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 6));
        this.cardCollectionDaoProvider = DoubleCheck.provider(new SingletonProvider<>(this, 7));
        this.cardRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 5));
        this.networkClientProvider = DoubleCheck.provider(new SingletonProvider<>(this, 8));
        this.executorProvider = DoubleCheck.provider(new SingletonProvider<>(this, 9));
        this.syncRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 10));
    }

    @Override
    public final Set<Boolean> emptyBooleanSet() {
        // Returns the shared immutable empty set on every call.
        return Collections.emptySet();
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final ActivityRetainedComponentBuilder activityRetainedBuilder() {
        // Each call returns a new builder, and each of its builds gives a separate retained
        // component with its own lifecycle cache.
        return new ActivityRetainedBuilder(this.selfRef);
    }

    // Builds the binding chosen by switchIndex; the component keeps one instance of each.
    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int switchIndex;

        @Override
        public final T get() {
            // On its own, get() builds a new object on every call. This component uses it only
            // through the DoubleCheck fields above, which turns each index into one cached
            // instance.
            switch (this.switchIndex) {
                case 0: {
                    // Index 0 backs networkHelperProvider, and the Application is taken from
                    // ApplicationContextModule on construction.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
                    return (T) new SettingsRepository(application);
                }
                case 1: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
                    return (T) new Analytics(application);
                }
                case 2: {
                    // Index 2 chains through index 3, which chains through index 4. The first
                    // get() on wordRepositoryProvider opens the Room database, pulls its word DAO,
                    // then builds the DictionaryRepository, and later gets reuse all three cached
                    // objects.
                    StatisticDaoBase wordDao = this.singletonComponent.wordDaoProvider.get();
                    return (T) new DictionaryRepository(wordDao);
                }
                case 3: {
                    AppDatabase database = this.singletonComponent.databaseProvider.get();
                    StatisticDaoBase wordDao = database.wordDao();
                    // A null DAO stops here with a NullPointerException carrying this message
                    // instead of being cached.
                    Objects.requireNonNull(wordDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) wordDao;
                }
                case 4: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
                    // Room places this file name in the app's database directory. The one cached
                    // instance serves the DAO indices 3, 6 and 7 and index 10.
                    RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDatabase.class, "bratatix_database.db");
                    // All six migrations are registered before build(). When an existing file
                    // holds an older schema version, Room needs a chain of these migrations to the
                    // current version or it fails on open, since no destructive fallback is set
                    // here.
                    builder.addMigrations(Migrations.migration1);
                    builder.addMigrations(Migrations.migration2);
                    builder.addMigrations(Migrations.migration3);
                    builder.addMigrations(Migrations.migration4);
                    builder.addMigrations(Migrations.migration5);
                    builder.addMigrations(Migrations.migration6);
                    return (T) builder.build();
                }
                case 5: {
                    CardDao cardDao = this.singletonComponent.cardDaoProvider.get();
                    CardCollectionDao cardCollectionDao = this.singletonComponent.cardCollectionDaoProvider.get();
                    // Both DAOs come from the one cached database, so the repository's two DAOs
                    // share one Room instance.
                    return (T) new CardsRepository(cardDao, cardCollectionDao);
                }
                case 6: {
                    AppDatabase database = this.singletonComponent.databaseProvider.get();
                    CardDao cardDao = database.cardDao();
                    Objects.requireNonNull(cardDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) cardDao;
                }
                case 7: {
                    AppDatabase database = this.singletonComponent.databaseProvider.get();
                    CardCollectionDao cardCollectionDao = database.cardCollectionDao();
                    Objects.requireNonNull(cardCollectionDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) cardCollectionDao;
                }
                case 8: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
                    // This SettingsRepository is built fresh for the TaskConfigProvider and is not
                    // the instance cached at index 0.
                    return (T) new TaskConfigProvider(new SettingsRepository(application));
                }
                case 9:
                    // Delegates to the MainExecutorProvider module with the Application, and
                    // executorProvider caches the result.
                    return (T) this.singletonComponent.appModule.createMainExecutor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule));
                case 10: {
                    AppDatabase database = this.singletonComponent.databaseProvider.get();
                    return (T) new UserRepository(database);
                }
                default:
                    // Reachable only when a SingletonProvider is built with an index outside 0 to
                    // 10, and the error message is that index.
                    throw new AssertionError(this.switchIndex);
            }
        }

        public SingletonProvider(SingletonComponent singletonComponent, int switchIndex) {
            this.singletonComponent = singletonComponent;
            this.switchIndex = switchIndex;
        }
    }
}
