package com.bratatix.ui.dictionary;

import androidx.fragment.app.Fragment;

import app.functions.Initializer;
import app.lambdas.LambdaBase;

/**
 * Returns the fragment it was given, so the view model is scoped to that fragment.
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
