package com.bratatix.ui.cards.cards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * The owner's factory is preferred. The fragment's own factory is used instead when the owner does
 * not implement androidx.lifecycle.g_2 or returns null from l(), so a factory is always returned.
 */
public final class DefaultFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazy;

    public DefaultFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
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
