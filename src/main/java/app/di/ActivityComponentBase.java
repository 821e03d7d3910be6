/*
 * Gives the activity-level Hilt component the members Hilt's runtime calls, each mapped onto an
 * abstract method that a concrete subclass provides, along with injection of MainActivity.
 */
package app.di;

import com.bratatix.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** Joins the activity component to the Hilt entry points that the runtime asks it for. */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactory();

    /**
     * Hilt's runtime asks for the factory under this name; the method only forwards to
     * viewModelFactory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelFactory();
    }
}
