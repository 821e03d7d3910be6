/*
 * Returns the ViewModelStore of the lazily resolved owner, where the created view model is kept.
 */
package com.bratatix.ui.leaderboard;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the Lazy yields something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        return store;
    }
}
