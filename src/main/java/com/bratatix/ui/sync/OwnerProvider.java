package com.bratatix.ui.sync;

import androidx.fragment.app.Fragment;

import ta.Initializer;

import ua.LambdaBase;

/**
 * Supplies the fragment itself as the owner; invoke always returns the same instance.
 */
public final class OwnerProvider extends LambdaBase implements Initializer {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
