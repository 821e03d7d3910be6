/*
 * Returns the fragment given at construction on every invoke; the leaderboard fragment uses it to
 * supply itself as the view model store owner.
 */
package com.bratatix.ui.leaderboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
