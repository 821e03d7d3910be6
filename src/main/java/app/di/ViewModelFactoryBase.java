/*
 * Gives Hilt's view model factory the map of providers it looks view models up in, by forwarding
 * to viewModelProviders, which a concrete subclass supplies.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/** The view model component: Hilt's view model factory reads its map of providers by class name. */
public abstract class ViewModelFactoryBase implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public abstract Map<String, Provider<ViewModel>> viewModelProviders();

    /**
     * Forwards again on every call, so the map is whatever viewModelProviders returns at that
     * moment.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModelProviders();
    }
}
