/*
 * Maps the methods that Hilt's runtime and the app's injector interfaces call on the fragment
 * component onto abstract methods that a concrete subclass provides.
 */
package app.di;

import app.fragments.BaseFragment;
import app.fragments.BaseFragmentInjector;
import app.fragments.ComponentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: it injects screens (BaseFragmentInjector) and sheets (ComponentInjector)
 * and gives fragments their view model factory.
 */
public abstract class ServiceComponentBase implements FragmentComponent, GeneratedComponent,
        BaseFragmentInjector, ComponentInjector, DefaultViewModelFactories.FragmentEntryPoint {
    public abstract void injectFields(BaseFragment baseFragment);

    public abstract void release();

    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactory();

    /**
     * Injecting a screen is done entirely by injectFields.
     */
    @Override
    public final void inject(BaseFragment baseFragment) {
        injectFields(baseFragment);
    }

    /**
     * The supertype's no-argument inject runs release() and nothing else.
     */
    @Override
    public final void inject() {
        release();
    }

    /**
     * Forwards Hilt's request for the fragment view model factory to viewModelFactory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelFactory();
    }
}
