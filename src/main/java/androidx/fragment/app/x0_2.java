package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * fragment-ktx's FragmentViewModelLazyKt under the name the files use: {@code b} is
 * createViewModelLazy; {@code a} is the owner getter of {@code viewModels()} (private there), the
 * lazy owner's value.
 */
public final class x0_2 {
    private x0_2() {
    }

    public static ViewModelStoreOwner a(Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static <VM extends ViewModel> Lazy<VM> b(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
