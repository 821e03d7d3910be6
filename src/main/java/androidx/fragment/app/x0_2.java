package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * fragment-ktx's FragmentViewModelLazyKt under the name the files use: {@code b} is
 * createViewModelLazy(fragment, class, store, extras, factory); {@code a} is the owner getter of
 * viewModels() (the owner the lazy holds: a fragment, which is also a {@link j0_2}).
 */
public final class x0_2 {
    public static j0_2 a(Lazy owner) {
        return (j0_2) owner.getValue();
    }

    public static <VM extends ViewModel> Lazy<VM> b(Fragment fragment, KClass<VM> viewModelClass, Function0<ViewModelStore> store,
            Function0<CreationExtras> extras, Function0<ViewModelProvider.Factory> factory) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory);
    }
}
