package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under the name the files use (the app's fragments implement
 * it): {@code l} is the default factory, {@code m} the default creation extras.
 */
public interface g_2 extends HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory l();

    CreationExtras m();
}
