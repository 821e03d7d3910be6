package com.bratatix.ui.cards.cards;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.j0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * An owner that implements androidx.lifecycle.g_2 supplies its own extras; any other owner gets
 * the fixed default w0.a_2.a_3.b instead.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        j0_2 owner = x0_2.a(lazy);
        androidx.lifecycle.g_2 hasExtras;
        if (owner instanceof androidx.lifecycle.g_2) {
            hasExtras = (androidx.lifecycle.g_2) owner;
        }
        else {
            hasExtras = null;
        }
        return hasExtras != null ? hasExtras.m() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
