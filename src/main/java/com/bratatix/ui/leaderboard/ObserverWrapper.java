/*
 * Lets a one-argument Kotlin function receive LiveData updates, with equality taken from the
 * wrapped function.
 */
package com.bratatix.ui.leaderboard;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Adapts a Kotlin function to a LiveData observer
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any other observer that is also a FunctionAdapter counts as equal when it wraps an equal
        // function, so two wrappers around the same handler compare equal, and hashCode matches
        // that.
        if(other instanceof Observer && other instanceof FunctionAdapter) {
            result = Objects.equals(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object api) {
        // The function's return value is discarded.
        Object invoke = this.function.invoke(api);
    }
}
