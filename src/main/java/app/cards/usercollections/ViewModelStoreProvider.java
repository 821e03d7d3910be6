package app.cards.usercollections;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.lang.LazyValue;

import jvm.LambdaBase;

import functions.Initializer;

public final class ViewModelStoreProvider extends LambdaBase implements Initializer {
    public final LazyValue lazyValue;

    @Override
    public final Object invoke() {
        // Uses the same lazy owner as the extras and factory providers, so the store and the
        // factory belong to one owner.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazyValue.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(LazyValue lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
