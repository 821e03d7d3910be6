package com.bratatix.ui.cards.cards;

import androidx.fragment.app.x0_2;

import app.lang.c_2;

import ta.a_2;

import ua.g_2;

/**
 * Resolves the lazy owner and passes on what its t() returns as the store.
 */
public final class ViewModelStoreSupplier extends g_2 implements a_2 {

    public final c_2 lazy;

    public ViewModelStoreSupplier(c_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        return x0_2.a(lazy).t();
    }
}
