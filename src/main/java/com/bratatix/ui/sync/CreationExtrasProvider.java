package com.bratatix.ui.sync;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lang.LazyValue;

import ta.Initializer;

import ua.LambdaBase;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies creation extras from the same lazily resolved owner used for the store and the factory.
 */
public final class CreationExtrasProvider extends LambdaBase implements Initializer {
    public final LazyValue lazyOwner;

    public CreationExtrasProvider(LazyValue lazyValue) {
        super(0);
        this.lazyOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwnerFindStoreOwner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
        // Owners without a default factory yield CreationExtras.Empty instead of null, so the
        // result is never null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerFindStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerFindStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
