package com.bratatix.ui.cards.cards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;
import app.lang.c_2;

import ta.a_2;

import ua.g_2;

/**
 * The owner's factory is preferred. The fragment's own factory is used instead when the owner does
 * not implement androidx.lifecycle.g_2 or returns null from l(), so a factory is always returned.
 */
public final class DefaultFactorySupplier extends g_2 implements a_2 {

    public final Fragment fragment;

    public final c_2 lazy;

    public DefaultFactorySupplier(Fragment fragment, c_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        j0_2 owner = x0_2.a(lazy);
        androidx.lifecycle.g_2 hasDefault;
        if (owner instanceof androidx.lifecycle.g_2) {
            hasDefault = (androidx.lifecycle.g_2) owner;
        }
        else {
            hasDefault = null;
        }
        ViewModelProvider.Factory factory;
        if (hasDefault != null) {
            factory = hasDefault.l();
            if (factory != null) {
                return factory;
            }
        }
        // Fall back to the fragment's own factory
        factory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
