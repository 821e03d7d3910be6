package com.bratatix.ui.cards.lorveNia;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Lambda;
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Uses the owner's m() when the owner is an androidx.lifecycle.g_2. Any other owner gets the
     * fixed w0.a_2.a_3.b value instead.
     */
    @Override
    public final Object invoke() {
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
