/*
 * Supplies the CreationExtras used when the view model is created. It resolves the shared lazy
 * owner and returns that owner's default extras when it offers default view-model providers, and
 * otherwise returns the empty extras instance.
 */
package com.bratatix.ui.taskList;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // The first getValue call resolves the owner, and later calls return that same instance,
        // which the store and factory suppliers also use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        // An owner without default providers gets no extras, so creation then depends on the
        // factory alone.
        return CreationExtras.Empty.INSTANCE;
    }
}
