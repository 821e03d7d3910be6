/*
 * Starts MainActivity without internet and checks the first screen: the sync screen, with
 * screen_view events logged first for the ad screen and then for the sync screen. The second test
 * shows two errors one after another under the same dialog tag and dismisses each, so the second
 * pass checks that a dialog appears again after the first one was closed.
 */
package com.bratatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratatix.ui.sync.SyncFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.Analytics;
import app.fragments.AlertDialogFragment;
import app.fragments.BaseFragment;
import app.model2.ErrorResult;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheAdGateLogsItsScreenAndHandsOnWhenTheAdCloses() {
        // online() is not called here, so the app starts without internet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment current = AppDriver.current(activity);
        assertTrue(String.valueOf(current), current instanceof SyncFragment);
        assertNotNull(activity.settingsRepository);

        // Events are read by position: the ad screen's screen_view is at index 0 and the sync
        // screen's at index 1.
        Analytics analytics = ((BaseFragment) current).getFirebaseAnalytics();
        assertEquals("screen_view", analytics.eventNames.get(0));
        assertEquals("InterstitialAdsFragment", analytics.eventParams.get(0).getString("screen_class"));
        assertEquals("SyncFragment", analytics.eventParams.get(1).getString("screen_class"));
    }

    @Test
    public void eachErrorShowsItsMessageInTheDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseFragment screen = (BaseFragment) AppDriver.current(activity);
        for (String message : new String[] {"first failure", "second failure"}) {
            screen.showError(new ErrorResult(message));
            AppDriver.idle();
            // Looked up only after idling, because the dialog fragment is added by a transaction
            // that runs on the looper.
            AlertDialogFragment dialog = (AlertDialogFragment) screen.getChildFragmentManager().findFragmentByTag("alertDialogFragment");
            Dialog shown = dialog.getDialog();
            assertTrue(shown.isShowing());
            assertEquals(message, ((TextView) dialog.requireView().findViewById(R.id.alert_message)).getText().toString());
            // Clicking OK and idling must close the dialog before the next message is shown.
            dialog.requireView().findViewById(R.id.alert_btn_ok).performClick();
            AppDriver.idle();
            assertTrue(!shown.isShowing());
        }
    }
}
