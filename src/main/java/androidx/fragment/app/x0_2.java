package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * fragment-ktx's FragmentViewModelLazyKt under the name the files use: {@code b} is
 * createViewModelLazy(fragment, class, store, extras, factory); {@code a} is the owner getter of
 * viewModels() (the owner the lazy holds).
 */
public final class x0_2 {
    public static ViewModelStoreOwner a(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static <VM extends ViewModel> Lazy<VM> b(Fragment fragment, KClass<VM> viewModelClass, Function0<ViewModelStore> store,
            Function0<CreationExtras> extras, Function0<ViewModelProvider.Factory> factory) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory);
    }
}
