/*
 * Zero-argument function that calls its initializer and casts the result to ViewModelStoreOwner. A
 * result of any other type throws ClassCastException when invoked.
 */
package com.bratatix.ui.sync;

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
