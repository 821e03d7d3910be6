/*
 * Builder for the activity-level component: it is created with the singleton and retained
 * components, takes an activity through a chained setter, and builds a MainActivitySubcomponent
 * that shares both parent components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    public ActivityBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final MainActivitySubcomponent build() {
        // Each call returns a new subcomponent wired to the same two parent components.
        return new MainActivitySubcomponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
