/*
 * Maps the application component's Hilt runtime members onto abstract methods that a concrete
 * subclass provides.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/** Joins the application component to the Hilt entry points that the runtime asks it for. */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public abstract Set<Boolean> emptyBooleanSet();

    public abstract void clearState();

    public abstract ActivityRetainedComponentBuilder activityRetainedBuilder();

    /**
     * Hilt builds the retained component with the builder that activityRetainedBuilder returns.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedBuilder();
    }

    /**
     * Hilt reads this set as its FragmentGetContextFix flag; the value is whatever emptyBooleanSet
     * returns.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return emptyBooleanSet();
    }
}
