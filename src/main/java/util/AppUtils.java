package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX ViewBindings under the name the files use. */
public final class AppUtils {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
