/*
 * Activity component for MainActivity. It injects the activity's fields from singleton providers
 * and creates fragment builders that share its parents. It also assembles the view-model factory
 * input: a set of view-model class names plus a fresh ViewModelComponentImpl over the singleton
 * and retained components. Fragments reach the same factory through ServiceInjector.
 */
package app.di;

import app.analytics.Analytics;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import com.bratatix.MainActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class MainActivitySubcomponent extends ActivityComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final MainActivitySubcomponent selfRef = this;

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Both values come from DoubleCheck providers, so each activity receives the same
        // SettingsRepository and Analytics instances that fragments get from ServiceInjector.
        mainActivity.settingsRepository = this.singletonComponent.networkHelperProvider.get();
        mainActivity.firebaseAnalytics = this.singletonComponent.settingsProvider.get();
    }

    public MainActivitySubcomponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.selfRef);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelFactory() {
        // Capacity 12 matches the names added below. The same strings are the keys in
        // ViewModelFactory.viewModelProviders, so the two lists have to change together.
        List<String> arrayList = new ArrayList<>(12);
        arrayList.add("com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel");
        arrayList.add("com.bratatix.ui.addTask.AddTaskViewModel");
        arrayList.add("com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel");
        arrayList.add("com.bratatix.ui.cards.cards.CardsViewModel");
        arrayList.add("com.bratatix.ui.dictionary.DictionaryViewModel");
        arrayList.add("com.bratatix.ui.leaderboard.LeaderboardViewModel");
        arrayList.add("com.bratatix.ui.statistics.StatisticsViewModel");
        arrayList.add("com.bratatix.ui.sync.SyncViewModel");
        arrayList.add("com.bratatix.ui.taskList.TaskListViewModel");
        arrayList.add("com.bratatix.ui.taskResult.TaskResultViewModel");
        arrayList.add("com.bratatix.ui.task.TaskViewModel");
        arrayList.add("com.bratatix.ui.user.UserViewModel");
        // The ternary picks a set by size: 0 names gives an empty set, 1 gives a singleton set,
        // and more gives an unmodifiable HashSet, where duplicates would collapse. With the 12
        // names here the third branch runs. Each call builds a new set and a new
        // ViewModelComponentImpl.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList)), new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent));
    }
}
