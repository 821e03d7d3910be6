package a1;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Navigation's NavArgsLazy under the name the files use: the args class is read from the bundle on the first getValue. */
public final class e_2<Args extends NavArgs> implements kotlin.Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public e_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
