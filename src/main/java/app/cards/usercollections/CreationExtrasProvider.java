/*
 * Supplies the CreationExtras used when the view model is created. It resolves the shared lazy
 * store owner and returns that owner's default extras if the owner offers a default factory,
 * otherwise the empty extras instance.
 */
package app.cards.usercollections;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyValue;

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner at most once. The same Lazy is shared with the store
        // provider and the factory provider.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyValue.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy lazyValue) {
        super(0);
        this.lazyValue = lazyValue;
    }
}
