package app.di;

import androidx.fragment.app.Fragment;

import builders.FragmentComponentBuilder;

/**
 * Holds all three ancestor components; the constructor leaves fragment null.
 */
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
}
