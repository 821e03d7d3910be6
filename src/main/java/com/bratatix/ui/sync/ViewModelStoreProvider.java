/*
 * Zero-argument function that returns the ViewModelStore of the store owner held in the shared
 * lazy value, forcing that lazy on the first call. The view model is kept in and reused from this
 * store.
 */
package com.bratatix.ui.sync;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.lazyOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
