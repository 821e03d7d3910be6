package com.bratatix.ui.cards.lorveNia;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.j0_2;

import ua.g_2;

public final class CreationExtrasProvider extends g_2 implements ta.a_2 {
    public final la.c_2 lazy;

    public CreationExtrasProvider(la.c_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Uses the owner's m() when the owner is an androidx.lifecycle.g_2. Any other owner gets the
     * fixed w0.a_2.a_3.b value instead.
     */
    @Override
    public final Object b() {
        j0_2 owner = x0_2.a(this.lazy);
        androidx.lifecycle.g_2 factoryOwner;
        if (owner instanceof androidx.lifecycle.g_2) {
            factoryOwner = (androidx.lifecycle.g_2) owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.m() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
