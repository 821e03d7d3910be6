/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. A lazy value
 * built on it therefore fails with ClassCastException on first use if the result is not an owner.
 */
package com.bratatix.ui.taskList;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 initializer;

    public ViewModelStoreOwnerSupplier(Function0 initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.initializer.invoke();
    }
}
