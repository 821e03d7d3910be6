package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The name the files use for {@code androidx.viewbinding.ViewBindings}: findChildViewById. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
