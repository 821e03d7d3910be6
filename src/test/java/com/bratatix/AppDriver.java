/*
 * Shared by the UI tests. launch builds MainActivity and drains the main looper, and waitFor
 * alternates draining with short sleeps so that results posted by background threads get to run.
 * current reads the visible screen as the navigation host's primary fragment, and the tap and
 * drawer helpers idle after each action so the next call to current sees the result.
 */
package com.bratatix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.ui.taskList.TaskListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** Test helpers: start MainActivity, run the main looper while background work finishes, read the current screen. */
public final class AppDriver {
    /**
     * Private, so the class holds only static helpers.
     */
    private AppDriver() {
    }

    public static MainActivity launch() {
        // setup takes the activity through create, start, resume and visible; idle then runs the
        // work queued during those steps.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Gives the device's network internet access (Robolectric's network has none, so the app starts offline). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Sets the capabilities on the active network, so a query for that network's capabilities
        // reports internet access.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * Starts the app online, so the sync imports the shipped dictionary, and waits until the task
     * list shows the day's tasks.
     */
    public static MainActivity startAtTasks() {
        online();
        MainActivity activity = launch();
        // The task list counts as ready once its adapter is set and its progress overlay is
        // hidden; checking the fragment type first keeps the casts from failing while another
        // screen is current.
        waitFor(() -> current(activity) instanceof TaskListFragment && ((TaskListFragment) current(activity)).taskAdapter != null
                && !((TaskListFragment) current(activity)).binding.viewProgressOverlay.root.isShown());
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    public static void waitFor(BooleanSupplier condition) {
        // A 15 second wall-clock deadline; the condition is checked before the deadline, so a
        // condition that already holds returns after one idle.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.binding.navHost.getFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Scrolls the row at the position into view and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        // Scrolls first because RecyclerView binds only laid-out rows, and
        // findViewHolderForAdapterPosition gives null for a row that is not bound.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Picks a drawer menu item as a user does. */
    public static void openFromDrawer(MainActivity activity, int itemId) {
        // Runs the menu item's action as a tap would, with no flags.
        activity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }
}
