/*
 * Static view helpers: hide and show accept a null view, but tintBackground does not.
 */
package app.extensions;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The app's view helpers: hide a view (GONE), show it (VISIBLE), tint its background. */
public final class ViewHelpers {
    public static void hide(View view) {
        // A null view is ignored rather than throwing.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void tintBackground(View view, int colorRes) {
        // The colour resource is resolved with the view's own context, so it follows that
        // context's theme and configuration.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
