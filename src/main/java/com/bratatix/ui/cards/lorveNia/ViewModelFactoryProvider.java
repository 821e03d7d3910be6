package com.bratatix.ui.cards.lorveNia;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.p_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Lambda;
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final p_2 fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(p_2 fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /**
     * Prefers the owner's l() when the owner is an androidx.lifecycle.g_2 and the result is
     * non-null. A null from the owner, or any other owner type, falls through to the fragment's
     * own l().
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

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.l();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.l();
        return factory;
    }
}
