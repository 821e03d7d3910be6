/*
 * Returns the ViewModelStore of the lazily resolved owner; this store is where the view model is
 * kept and looked up. The shared owner is resolved first, so no store is fetched until the view
 * model is first requested.
 */
package com.bratatix.ui.taskList;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        return owner.getViewModelStore();
    }
}
