package androidx.appcompat.widget;

import android.view.View;

/** The app's view helpers (m_2) under the name the sync progress uses: {@code show} makes a view visible. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        m_2.i(view);
    }
}
