package com.bratatix.ui.cards.lorveNia;

import androidx.fragment.app.x0_2;

import ua.g_2;

public final class ViewModelStoreProvider extends g_2 implements ta.a_2 {
    public final la.c_2 lazy;

    public ViewModelStoreProvider(la.c_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Forces the shared owner lazy only when called, not when the fragment is constructed.
     */
    @Override
    public final Object b() {
        return x0_2.a(this.lazy).t();
    }
}
