package com.bratatix.ui.cards.cards;

import androidx.fragment.app.x0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Resolves the lazy owner and passes on what its t() returns as the store.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return x0_2.a(lazy).t();
    }
}
