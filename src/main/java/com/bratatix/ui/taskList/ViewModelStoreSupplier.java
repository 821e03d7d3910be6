package com.bratatix.ui.taskList;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Gives the ViewModel store of the lazily resolved owner, forcing that owner on first use.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = x0_2.a(this.lazyOwner);
        return owner.getViewModelStore();
    }
}
