/*
 * Per-fragment injector: it fills a BaseFragment's fields from the singleton component's cached
 * providers and serves view-model factories by delegating to the activity component it was built
 * with.
 */
package app.di;

import app.fragments.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ServiceInjector extends ServiceComponentBase {
    public final SingletonComponent singletonComponent;
    public final MainActivitySubcomponent activityComponent;

    @Override
    public final void injectFields(BaseFragment baseFragment) {
        // These are the same DoubleCheck providers used for MainActivity, so fragments and the
        // activity share these instances.
        baseFragment.sharedPrefsManager = this.singletonComponent.networkHelperProvider.get();
        baseFragment.firebaseAnalytics = this.singletonComponent.settingsProvider.get();
    }

    @Override
    public final void release() {
    }

    public ServiceInjector(SingletonComponent singletonComponent, MainActivitySubcomponent mainActivitySubcomponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = mainActivitySubcomponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelFactory() {
        // Each call yields a new factory built from the activity's name list and retained
        // component.
        return this.activityComponent.viewModelFactory();
    }
}
