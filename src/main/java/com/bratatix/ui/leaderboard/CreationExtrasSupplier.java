/*
 * Supplies the CreationExtras used when a view model is created. It reads them from a lazily
 * resolved store owner, the same one the store and factory suppliers use.
 */
package com.bratatix.ui.leaderboard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty, so view model creation always receives a non-null extras object.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
