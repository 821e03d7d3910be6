package com.bratatix.ui.sync;

import androidx.lifecycle.ViewModelStoreOwner;

import ta.Initializer;

import ua.LambdaBase;

/**
 * Casts the wrapped initializer's result, so a result that is not a ViewModelStoreOwner fails here
 * with ClassCastException.
 */
public final class StoreOwnerProvider extends LambdaBase implements Initializer {
    public final Initializer initializer;

    public StoreOwnerProvider(Initializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
