package app.cards.usercollections;

import androidx.lifecycle.ViewModelStoreOwner;

import jvm.LambdaBase;

import functions.Initializer;

public final class StoreOwnerProvider extends LambdaBase implements Initializer {
    public final Initializer ownerProvider;

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner)this.ownerProvider.invoke();
    }

    public StoreOwnerProvider(Initializer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
