package com.bratatix.ui.taskList;

import androidx.fragment.app.Fragment;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * Supplies the fragment itself as the ViewModel store owner.
 */
public final class FragmentOwnerSupplier extends LambdaBase implements Initializer {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
