package com.bratatix.ui.taskList;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lang.LazyValue;

import androidx.lifecycle.viewmodel.CreationExtras;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * Uses the owner's default creation extras when it provides a default factory. Otherwise it falls
 * back to empty extras.
 */
public final class CreationExtrasSupplier extends LambdaBase implements Initializer {
    public final LazyValue lazyOwner;

    public CreationExtrasSupplier(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = x0_2.a(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
