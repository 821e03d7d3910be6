package com.bratatix.ui.cards.cards;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * The owner's factory is preferred. The fragment's own factory is used instead when the owner does
 * not have a default factory or returns null for it, so a factory is always returned.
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
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) owner;
        }
        else {
            hasDefault = null;
        }
        ViewModelProvider.Factory factory;
        if (hasDefault != null) {
            factory = hasDefault.getDefaultViewModelProviderFactory();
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
