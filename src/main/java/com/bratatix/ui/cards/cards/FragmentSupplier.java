package com.bratatix.ui.cards.cards;

import androidx.fragment.app.Fragment;

import ta.a_2;

import ua.g_2;

/**
 * Always returns the fragment it was built with, which serves as the view model owner.
 */
public final class FragmentSupplier extends g_2 implements a_2 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return fragment;
    }
}
