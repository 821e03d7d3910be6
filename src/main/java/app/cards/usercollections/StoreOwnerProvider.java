/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. The wrapped
 * function must return such an owner, or invoke throws ClassCastException.
 */
package app.cards.usercollections;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.ownerProvider.invoke();
    }

    public StoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
