/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each observed value to it.
 */
package com.bratatix.ui.cards.cards;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Wraps a function so it can be registered as a LiveData observer
public final class ObserverAdapter implements Observer, FunctionAdapter {

    /**
     * Invoked with every value the observed LiveData delivers.
     */
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode follows the function
     * too. So two wrappers of one function count as the same observer.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
