/*
 * Returns the fragment it was built with, so the view model lazy chain uses that fragment itself
 * as the ViewModelStoreOwner.
 */
package com.bratatix.ui.cards.lorveNia;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
