package androidx.lifecycle;

/** Lifecycle's ViewModelLazy under the name the files use: the view model is made on the first getValue. */
public final class g0_2<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final kotlin.Lazy<VM> lazy;

    public g0_2(kotlin.Lazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
