/*
 * View-model component builder created by MainActivitySubcomponent.viewModelFactory(). It keeps
 * the singleton and retained components and accepts a SavedStateHandle and a ViewModelLifecycle
 * through setters that return this for chaining. On build() it yields a ViewModelFactory over the
 * two components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentImpl implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentImpl savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelFactory build() {
        // Every call creates a new factory, which in turn creates new provider objects, but the
        // dependencies they pass in are still the singleton component's cached ones.
        return new ViewModelFactory(this.singletonComponent, this.activityRetainedComponent);
    }
}
