package app.cards.usercollections;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.lang.LazyValue;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * Supplies the creation extras for the view model from the shared owner.
 */
public final class CreationExtrasProvider extends LambdaBase implements Initializer {
    public final LazyValue lazyValue;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyValue.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        // Owners without a default factory yield CreationExtras.Empty instead of null, so creation
        // always gets an extras object.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(LazyValue lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
