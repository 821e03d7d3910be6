/*
 * Sits between the singleton and activity components. It keeps the singleton component, holds one
 * cached RetainedLifecycle, and hands itself plus the singleton to each ActivityBuilder it
 * creates. Activity components built from one instance therefore share its lifecycle object.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import javax.inject.Provider;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponent selfRef = this;
    public final SingletonComponent singletonComponent;
    public Provider<RetainedLifecycle> viewModelStoreProvider;

    /**
     * Every get() returns a new RetainedLifecycleImpl; the constructor always wraps it in
     * DoubleCheck before use.
     */
    public static final class ViewModelStoreProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck keeps the first RetainedLifecycleImpl it gets, so viewModelStore() returns
        // that same object for the life of this component.
        this.viewModelStoreProvider = DoubleCheck.provider(new ViewModelStoreProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityBuilder() {
        return new ActivityBuilder(this.singletonComponent, this.selfRef);
    }

    @Override
    public final RetainedLifecycle viewModelStore() {
        return this.viewModelStoreProvider.get();
    }
}
