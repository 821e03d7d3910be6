package com.bratatix.ui.cards.lorveNia;

import androidx.lifecycle.j0_2;

import ua.g_2;

public final class ViewModelStoreOwnerProvider extends g_2 implements ta.a_2 {
    public final ta.a_2 provider;

    public ViewModelStoreOwnerProvider(ta.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Casts what the wrapped provider returns, and fails here if that is not a j0_2.
     */
    @Override
    public final Object b() {
        return (j0_2) this.provider.b();
    }
}
