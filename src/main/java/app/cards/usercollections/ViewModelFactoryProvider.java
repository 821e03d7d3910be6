/*
 * Chooses the ViewModelProvider.Factory for the view model. It prefers the default factory of the
 * lazily resolved store owner. It falls back to the fragment's own default factory when the owner
 * offers none or returns null.
 */
package app.cards.usercollections;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazyValue;

    @Override
    public final Object invoke() {
        // With the fragment itself as the owner, as UserCollectionsFragment sets it up, the first
        // branch returns the fragment's default factory. The fallback is reached only when the
        // owner does not implement HasDefaultViewModelProviderFactory or returns null.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyValue.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.lazyValue = lazyValue;
    }
}
