/*
 * Supplies the CreationExtras used when the view model is created, taken from the lazily resolved
 * owner.
 */
package com.bratatix.ui.cards.cards;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * An owner that has a default factory supplies its own extras; any other owner gets
 * the empty extras instead.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {

    /**
     * The same lazy CardsFragment gives to the store and factory suppliers, so all three use one
     * owner.
     */
    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner here is the fragment itself, and an androidx Fragment has a default factory,
        // so its own extras are returned.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasExtras = (HasDefaultViewModelProviderFactory) owner;
        }
        else {
            hasExtras = null;
        }
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
