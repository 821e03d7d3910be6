package com.bratatix.ui.cards.lorveNia;

import androidx.fragment.app.p_2;

import ua.g_2;

public final class FragmentOwnerProvider extends g_2 implements ta.a_2 {
    public final p_2 fragment;

    public FragmentOwnerProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment itself, making it the owner that keeps the view model.
     */
    @Override
    public final Object b() {
        return this.fragment;
    }
}
