package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX ViewBindings under the name the files use. */
public final class CoroutineLauncher {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
