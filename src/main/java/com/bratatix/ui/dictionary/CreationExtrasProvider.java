package com.bratatix.ui.dictionary;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Initializer;
import app.lambdas.LambdaBase;
import app.lang.LazyValue;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements Initializer {
    public final LazyValue lazy;

    public CreationExtrasProvider(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Owners that supply default view model extras have theirs used. Any other owner gets
        // empty extras instead of an error.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
