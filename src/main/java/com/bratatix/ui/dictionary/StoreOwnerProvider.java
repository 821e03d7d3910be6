/*
 * Calls the wrapped function and casts its result to a store owner, so a result of any other type
 * fails here with a ClassCastException.
 */
package com.bratatix.ui.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 initializer;

    public StoreOwnerProvider(Function0 initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
