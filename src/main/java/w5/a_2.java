package w5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

/** fragment-ktx's FragmentKt under the name the files use: {@code g} is setFragmentResult, {@code h} setFragmentResultListener. */
public final class a_2 {
    private a_2() {
    }

    public static void g(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void h(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
