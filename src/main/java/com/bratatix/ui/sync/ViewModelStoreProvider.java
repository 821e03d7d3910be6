package com.bratatix.ui.sync;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lang.LazyValue;

import ta.Initializer;

import ua.LambdaBase;

/**
 * Returns the ViewModelStore of the owner taken from the shared lazy value, which SyncFragment
 * also passes to the extras and factory providers.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Initializer {
    public final LazyValue lazyOwner;

    public ViewModelStoreProvider(LazyValue lazyValue) {
        super(0);
        this.lazyOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
