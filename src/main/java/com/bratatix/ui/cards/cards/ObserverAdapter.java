package com.bratatix.ui.cards.cards;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;
import app.lang.a_2;

import ta.l_2;

import ua.e_2;

// Wraps a function so it can be registered as a LiveData observer
public final class ObserverAdapter implements t_2, e_2 {

    public final l_2 function;

    public ObserverAdapter(l_2 function) {
        this.function = function;
    }

    /**
     * Equality follows the wrapped function, matching hashCode, so two adapters around the same
     * function count as the same observer.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof t_2 && o instanceof e_2) {
            return Intrinsics.areEqual(function, ((e_2) o).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final a_2<?> a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.g(obj);
    }
}
