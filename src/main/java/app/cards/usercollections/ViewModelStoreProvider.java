/*
 * Returns the ViewModelStore of the lazily resolved owner, which createViewModelLazy uses to keep
 * the view model. The cast requires the Lazy to yield a ViewModelStoreOwner.
 */
package app.cards.usercollections;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyValue;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazyValue.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
