package com.bratatix.ui.taskList;

import androidx.lifecycle.ViewModelStoreOwner;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * The cast fails with ClassCastException if the wrapped initializer returns something that is not
 * a ViewModelStoreOwner.
 */
public final class ViewModelStoreOwnerSupplier extends LambdaBase implements Initializer {
    public final Initializer initializer;

    public ViewModelStoreOwnerSupplier(Initializer initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.initializer.invoke();
    }
}
