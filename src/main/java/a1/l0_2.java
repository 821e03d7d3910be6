package a1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX ViewBindings under the name the files use: {@code g} is findChildViewById. */
public final class l0_2 {
    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
