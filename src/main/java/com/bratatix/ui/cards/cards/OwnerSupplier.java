package com.bratatix.ui.cards.cards;

import androidx.lifecycle.j0_2;

import ta.a_2;

import ua.g_2;

/**
 * Returns what the wrapped initializer supplies, cast to the owner type; anything else fails the
 * cast.
 */
public final class OwnerSupplier extends g_2 implements a_2 {

    public final a_2 initializer;

    public OwnerSupplier(a_2 initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object b() {
        return (j0_2) this.initializer.b();
    }
}
