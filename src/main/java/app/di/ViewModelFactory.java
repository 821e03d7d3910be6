/*
 * Maps view-model class names to providers that construct each view model. The constructor creates
 * twelve ViewModelProvider instances, switch indices 0 to 11, each bound to the singleton
 * component, and viewModelProviders() puts them into a map keyed by fully qualified class name.
 * The providers are not wrapped in DoubleCheck, so each get() constructs a new view model. The
 * repositories, database and executor it receives are the singleton component's cached instances.
 */
package app.di;

import dagger.internal.MapBuilder;
import androidx.lifecycle.ViewModel;


import com.bratatix.ui.addTask.AddTaskViewModel;
import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel;
import com.bratatix.ui.cards.cards.CardsViewModel;
import com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel;
import com.bratatix.ui.dictionary.DictionaryViewModel;
import com.bratatix.ui.leaderboard.LeaderboardViewModel;
import com.bratatix.ui.statistics.StatisticsViewModel;
import com.bratatix.ui.sync.SyncViewModel;
import com.bratatix.ui.task.TaskViewModel;
import com.bratatix.ui.taskList.TaskListViewModel;
import com.bratatix.ui.taskResult.TaskResultViewModel;
import com.bratatix.ui.user.UserViewModel;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactory extends ViewModelFactoryBase {
    /**
     * One field per view model, set in the constructor and read by viewModelProviders(). The type
     * argument matches what that provider's switch index builds.
     */
    public ViewModelProvider<AddEditCardsCollectionViewModel> addEditCardsCollectionProvider;
    public ViewModelProvider<AddTaskViewModel> addTaskProvider;
    public ViewModelProvider<CardsUserCollectionsViewModel> cardsUserCollectionsProvider;
    public ViewModelProvider<CardsViewModel> cardsProvider;
    public ViewModelProvider<DictionaryViewModel> dictionaryProvider;
    public ViewModelProvider<LeaderboardViewModel> leaderboardProvider;
    public ViewModelProvider<StatisticsViewModel> statisticsProvider;
    public ViewModelProvider<SyncViewModel> syncProvider;
    public ViewModelProvider<TaskListViewModel> taskListProvider;
    public ViewModelProvider<TaskResultViewModel> taskResultProvider;
    public ViewModelProvider<TaskViewModel> taskProvider;
    public ViewModelProvider<UserViewModel> userProvider;

    // Creates a fresh view model for switchIndex from the singleton bindings.
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int switchIndex;

        @Override
        public final T get() {
            // The index-to-class mapping follows the constructor order below, from 0 for
            // AddEditCardsCollectionViewModel to 11 for UserViewModel. Changing an index here
            // without changing the constructor puts the wrong class behind the unchecked cast,
            // which shows up only as a ClassCastException where the value is used.
            switch (this.switchIndex) {
                case 0:
                    return (T) new AddEditCardsCollectionViewModel(this.singletonComponent.wordRepositoryProvider.get(), this.singletonComponent.cardRepositoryProvider.get());
                case 1:
                    return (T) new AddTaskViewModel(this.singletonComponent.databaseProvider.get(), this.singletonComponent.networkClientProvider.get());
                case 2:
                    return (T) new CardsUserCollectionsViewModel(this.singletonComponent.cardRepositoryProvider.get());
                case 3:
                    return (T) new CardsViewModel(this.singletonComponent.wordRepositoryProvider.get(), this.singletonComponent.cardRepositoryProvider.get());
                case 4:
                    // Example: index 4 pulls wordRepositoryProvider, a DictionaryRepository over
                    // the cached database's word DAO, and executorProvider, the executor from
                    // createMainExecutor. Two DictionaryViewModel instances therefore share both
                    // objects.
                    return (T) new DictionaryViewModel(this.singletonComponent.wordRepositoryProvider.get(), this.singletonComponent.executorProvider.get());
                case 5:
                    return (T) new LeaderboardViewModel(this.singletonComponent.syncRepositoryProvider.get());
                case 6:
                    // Several view models take the AppDatabase itself rather than a repository,
                    // and it is the same Room instance the DAOs come from.
                    return (T) new StatisticsViewModel(this.singletonComponent.databaseProvider.get());
                case 7:
                    return (T) new SyncViewModel(this.singletonComponent.databaseProvider.get(), this.singletonComponent.networkHelperProvider.get());
                case 8:
                    return (T) new TaskListViewModel(this.singletonComponent.databaseProvider.get(), this.singletonComponent.networkClientProvider.get());
                case 9:
                    return (T) new TaskResultViewModel(this.singletonComponent.databaseProvider.get());
                case 10:
                    return (T) new TaskViewModel(this.singletonComponent.networkClientProvider.get(), this.singletonComponent.databaseProvider.get());
                case 11:
                    return (T) new UserViewModel(this.singletonComponent.syncRepositoryProvider.get());
                default:
                    // Reachable only with an index outside 0 to 11.
                    throw new AssertionError(this.switchIndex);
            }
        }

        public ViewModelProvider(SingletonComponent singletonComponent, int switchIndex) {
            this.singletonComponent = singletonComponent;
            this.switchIndex = switchIndex;
        }
    }

    public ViewModelFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // The indices here fix which constructor each field's provider calls in get().
        this.addEditCardsCollectionProvider = new ViewModelProvider<>(singletonComponent, 0);
        this.addTaskProvider = new ViewModelProvider<>(singletonComponent, 1);
        this.cardsUserCollectionsProvider = new ViewModelProvider<>(singletonComponent, 2);
        this.cardsProvider = new ViewModelProvider<>(singletonComponent, 3);
        this.dictionaryProvider = new ViewModelProvider<>(singletonComponent, 4);
        this.leaderboardProvider = new ViewModelProvider<>(singletonComponent, 5);
        this.statisticsProvider = new ViewModelProvider<>(singletonComponent, 6);
        this.syncProvider = new ViewModelProvider<>(singletonComponent, 7);
        this.taskListProvider = new ViewModelProvider<>(singletonComponent, 8);
        this.taskResultProvider = new ViewModelProvider<>(singletonComponent, 9);
        this.taskProvider = new ViewModelProvider<>(singletonComponent, 10);
        this.userProvider = new ViewModelProvider<>(singletonComponent, 11);
    }

    @Override
    public final Map<String, Provider<ViewModel>> viewModelProviders() {
        // Presized for the twelve entries. A new map is built on every call, holding the same
        // provider objects each time for this factory.
        MapBuilder builder = MapBuilder.newMapBuilder(12);
        // This raw-typed local is reused for each put, and the raw type lets a ViewModelProvider
        // of a specific view model go into a map of Provider<ViewModel>.
        ViewModelProvider viewModelProvider = this.addEditCardsCollectionProvider;
        // Keys are fully qualified class names and match, string for string, the names
        // MainActivitySubcomponent passes as the view-model key set.
        builder.put("com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel", viewModelProvider);
        viewModelProvider = this.addTaskProvider;
        builder.put("com.bratatix.ui.addTask.AddTaskViewModel", viewModelProvider);
        viewModelProvider = this.cardsUserCollectionsProvider;
        builder.put("com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel", viewModelProvider);
        viewModelProvider = this.cardsProvider;
        builder.put("com.bratatix.ui.cards.cards.CardsViewModel", viewModelProvider);
        viewModelProvider = this.dictionaryProvider;
        builder.put("com.bratatix.ui.dictionary.DictionaryViewModel", viewModelProvider);
        viewModelProvider = this.leaderboardProvider;
        builder.put("com.bratatix.ui.leaderboard.LeaderboardViewModel", viewModelProvider);
        viewModelProvider = this.statisticsProvider;
        builder.put("com.bratatix.ui.statistics.StatisticsViewModel", viewModelProvider);
        viewModelProvider = this.syncProvider;
        builder.put("com.bratatix.ui.sync.SyncViewModel", viewModelProvider);
        viewModelProvider = this.taskListProvider;
        builder.put("com.bratatix.ui.taskList.TaskListViewModel", viewModelProvider);
        viewModelProvider = this.taskResultProvider;
        builder.put("com.bratatix.ui.taskResult.TaskResultViewModel", viewModelProvider);
        viewModelProvider = this.taskProvider;
        builder.put("com.bratatix.ui.task.TaskViewModel", viewModelProvider);
        viewModelProvider = this.userProvider;
        builder.put("com.bratatix.ui.user.UserViewModel", viewModelProvider);
        // Returns an unmodifiable view; an empty map when no entry was put.
        return builder.build();
    }
}
