/*
 * Turns a supplier into one that returns a ViewModelStoreOwner; the fragment wraps it in a Lazy,
 * so the owner is fetched at most once.
 */
package com.bratatix.ui.leaderboard;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.supplier.invoke();
    }
}
