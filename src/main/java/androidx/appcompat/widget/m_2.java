package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The app's view helpers: {@code b} hides a view (GONE), {@code i} shows it, {@code a} tints its background. */
public final class m_2 {
    public static void b(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void i(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void a(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
