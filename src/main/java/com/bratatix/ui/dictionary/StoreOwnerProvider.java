package com.bratatix.ui.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Initializer;
import app.lambdas.LambdaBase;

public final class StoreOwnerProvider extends LambdaBase implements Initializer {
    public final Initializer initializer;

    public StoreOwnerProvider(Initializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        // Narrows the wrapped result to a store owner. The cast fails if anything else is
        // returned.
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
