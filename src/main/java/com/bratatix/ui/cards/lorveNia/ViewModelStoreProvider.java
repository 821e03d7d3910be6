/*
 * Resolves the shared owner lazy and returns that owner's ViewModelStore, where the fragment's
 * view model is kept. The cast fails if the lazy yields something other than a
 * ViewModelStoreOwner.
 */
package com.bratatix.ui.cards.lorveNia;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
