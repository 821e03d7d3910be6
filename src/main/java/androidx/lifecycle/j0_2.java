package androidx.lifecycle;

/** ViewModelStoreOwner under the name the files use (the app's fragments implement it): {@code t} is getViewModelStore. */
public interface j0_2 extends ViewModelStoreOwner {
    default ViewModelStore t() {
        return getViewModelStore();
    }
}
