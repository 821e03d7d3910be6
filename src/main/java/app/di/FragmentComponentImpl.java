/*
 * Fragment-level builder: it records the singleton, retained and activity components of its parent
 * and accepts a fragment through a chained setter. It then builds a ServiceInjector from the
 * singleton and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentImpl implements FragmentComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final MainActivitySubcomponent activityComponent;
    public Fragment fragment;

    public FragmentComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, MainActivitySubcomponent mainActivitySubcomponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = mainActivitySubcomponent;
    }

    @Override
    public final FragmentComponentImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final ServiceInjector build() {
        // Each call creates a new injector, whose viewModelFactory() defers to the activity
        // component passed here.
        return new ServiceInjector(this.singletonComponent, this.activityComponent);
    }
}
