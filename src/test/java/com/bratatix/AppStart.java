/*
 * Waits in two stages under one 20 second deadline: first while the sync screen is current, then
 * while the next screen's progress overlay is shown, running the looper once on each pass. It then
 * walks the visible view tree depth first and prints the screen class, the toolbar title and every
 * visible non-empty text.
 */
package com.bratatix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratatix.ui.sync.SyncFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity under Robolectric, lets the start flow run and prints
 * what the screen shows. Run with {@code mvn -B -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppDriver.online();
        MainActivity activity = AppDriver.launch();
        long end = System.currentTimeMillis() + 20000;
        while (AppDriver.current(activity) instanceof SyncFragment && System.currentTimeMillis() < end) {
            // waitFor with a condition that already holds runs the looper once and returns; the
            // enclosing loop does the waiting.
            AppDriver.waitFor(() -> true);
        }
        // The next screen may load its data behind its progress overlay.
        while (overlayShown(AppDriver.current(activity)) && System.currentTimeMillis() < end) {
            AppDriver.waitFor(() -> true);
        }
        Fragment screen = AppDriver.current(activity);
        StringBuilder out = new StringBuilder("\n=== Screen: ").append(screen.getClass().getSimpleName()).append('\n');
        if (activity.getSupportActionBar() != null) {
            out.append("Toolbar: ").append(activity.getSupportActionBar().getTitle()).append('\n');
        }
        if (screen.getView() != null) {
            appendTexts(screen.getView(), out);
        }
        System.out.println(out);
    }

    private static boolean overlayShown(Fragment screen) {
        // A screen with no view, or with no overlay view, counts as not loading.
        View overlay = screen.getView() == null ? null : screen.getView().findViewById(R.id.view_progress_overlay);
        return overlay != null && overlay.isShown();
    }

    private static void appendTexts(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        // Children are visited in index order, so texts print in the order of the view tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), out);
            }
        }
    }
}
