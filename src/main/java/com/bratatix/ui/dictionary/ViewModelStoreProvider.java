package com.bratatix.ui.dictionary;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.functions.Initializer;
import app.lambdas.LambdaBase;
import app.lang.LazyValue;

public final class ViewModelStoreProvider extends LambdaBase implements Initializer {
    public final LazyValue lazy;

    public ViewModelStoreProvider(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The store comes from the shared lazy owner, the same one the extras and factory
        // providers resolve.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
