/*
 * Calls the given function and casts its result to ViewModelStoreOwner. A result that is not an
 * owner fails with ClassCastException.
 */
package com.bratatix.ui.cards.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class OwnerSupplier extends Lambda implements Function0 {

    public final Function0 initializer;

    public OwnerSupplier(Function0 initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
