package app.cards.usercollections;

import androidx.fragment.app.Fragment;

import jvm.LambdaBase;

import functions.Initializer;

/**
 * Supplies the fragment itself as the view-model owner. The view model then lives as long as the
 * fragment does.
 */
public final class FragmentOwnerProvider extends LambdaBase implements Initializer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
