/*
 * Builds an ActivityRetainedComponent tied to the singleton component given at construction, and
 * each build() call yields a new retained component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ActivityRetainedBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(this.singletonComponent);
    }
}
