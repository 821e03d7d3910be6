package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** lifecycle-viewmodel-ktx's ViewModelKt under the name the files use: {@code f} is getViewModelScope. */
public final class f0_2 {
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
