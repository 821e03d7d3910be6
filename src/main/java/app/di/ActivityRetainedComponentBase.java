/*
 * Gives the retained Hilt component the two members Hilt's runtime calls, each forwarding to an
 * abstract method that a concrete subclass provides.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.internal.GeneratedComponent;

/** Joins the retained component to the Hilt entry points that the runtime asks it for. */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public abstract ActivityComponentBuilder activityBuilder();

    public abstract RetainedLifecycle viewModelStore();

    /**
     * Forwards to activityBuilder, so the activity component builder always comes from the
     * subclass.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return activityBuilder();
    }

    /**
     * viewModelStore is typed RetainedLifecycle, so its result is cast here; a subclass that
     * returns some other RetainedLifecycle makes this call throw ClassCastException.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelStore();
    }
}
