package com.bratatix.ui.taskList;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lang.LazyValue;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * Gives the ViewModel store of the lazily resolved owner, forcing that owner on first use.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Initializer {
    public final LazyValue lazyOwner;

    public ViewModelStoreSupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = x0_2.a(this.lazyOwner);
        return owner.getViewModelStore();
    }
}
