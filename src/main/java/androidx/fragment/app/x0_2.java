package androidx.fragment.app;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * fragment-ktx's FragmentViewModelLazyKt under the name the files use: {@code b} is
 * createViewModelLazy; {@code a} gives the owner that a lazy holds.
 */
public final class x0_2 {
    private x0_2() {
    }

    public static g0_2 b(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new g0_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    public static j0_2 a(kotlin.Lazy owner) {
        return (j0_2) owner.getValue();
    }
}
