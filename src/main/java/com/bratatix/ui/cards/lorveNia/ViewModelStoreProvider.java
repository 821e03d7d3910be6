package com.bratatix.ui.cards.lorveNia;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.x0_2;

import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Forces the shared owner lazy only when called, not when the fragment is constructed.
     */
    @Override
    public final Object invoke() {
        return x0_2.a(this.lazy).t();
    }
}
