package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelComponentBuilder;
import retained.ViewModelLifecycle;

/**
 * Both savedStateHandle and viewModelLifecycle start null; the constructor sets only the two
 * parent components.
 */
public final class ViewModelComponentImpl implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
