/*
 * Drives the settings screen as a user does: taps open a dialog or a bottom sheet, a choice inside
 * it closes it, and the switches are toggled directly. Leaving and reopening the screen through
 * the drawer shows the saved values, which are also read back through activity.settingsRepository,
 * including from a JSON string written straight into shared preferences. The second test checks
 * that the share and contact buttons start chooser intents.
 */
package com.bratatix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratatix.AppDriver;
import com.bratatix.MainActivity;
import com.bratatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.Difficulty;
import app.model2.GameSettings;
import app.model2.Multiplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void eachChangeIsSavedAndShownOnTheNextVisit() {
        MainActivity activity = AppDriver.launch();
        SettingsFragment screen = open(activity);
        // The defaults on a fresh start are 2x intensity, Easy difficulty, and both switches on.
        assertEquals("2x", screen.getBinding().intensity.valueView.getText().toString());
        assertEquals("Easy", screen.getBinding().difficulty.valueView.getText().toString());
        assertTrue(screen.getBinding().sound.switchView.isChecked());
        assertTrue(screen.getBinding().timer.switchView.isChecked());

        screen.getBinding().intensity.performClick();
        AppDriver.idle();
        // The dialog's view exists only after the idle that shows it.
        screen.settingsDialog.requireView().findViewById(R.id.intensity_x4).performClick();
        screen.getBinding().difficulty.performClick();
        AppDriver.idle();
        screen.difficultySheet.requireView().findViewById(R.id.difficulty_hard).performClick();
        screen.getBinding().sound.switchView.setChecked(false);
        screen.getBinding().timer.switchView.setChecked(false);
        AppDriver.idle();
        // Picking an option closed each picker, so neither fragment is still added.
        assertFalse(screen.settingsDialog.isAdded());
        assertFalse(screen.difficultySheet.isAdded());

        AppDriver.openFromDrawer(activity, R.id.statisticsFragment);
        // Reached again through the drawer after visiting another screen, so the values below are
        // those read back on a new visit.
        screen = open(activity);
        assertEquals("4x", screen.getBinding().intensity.valueView.getText().toString());
        assertEquals("Hard", screen.getBinding().difficulty.valueView.getText().toString());
        assertFalse(screen.getBinding().sound.switchView.isChecked());
        assertFalse(screen.getBinding().timer.switchView.isChecked());
        GameSettings saved = activity.settingsRepository.load();
        assertEquals(Multiplier.X4, saved.multiplier);
        assertEquals(Difficulty.HARD, saved.difficulty);
        assertFalse(saved.soundEnabled);
        // Turning the timer switch off shows up as hintsEnabled being false.
        assertFalse(saved.hintsEnabled);

        screen.getBinding().difficulty.performClick();
        screen.getBinding().difficulty.performClick(); // a second tap before idling shows the same sheet
        AppDriver.idle();
        screen.difficultySheet.requireView().findViewById(R.id.difficulty_easy).performClick();
        // The new choice is shown and saved at once, without an idle.
        assertEquals("Easy", screen.getBinding().difficulty.valueView.getText().toString());
        assertEquals(Difficulty.EASY, activity.settingsRepository.load().difficulty);

        // A key that this version does not know is passed over.
        activity.getSharedPreferences("app_preferences", 0).edit()
                .putString("app_settings", "{\"test_difficulty_id\":\"hard\",\"other_key\":1,\"sound_enabled\":false}").commit();
        // commit writes synchronously, so this load reads the new JSON; other_key is skipped and
        // the keys it knows still apply.
        saved = activity.settingsRepository.load();
        assertEquals(Difficulty.HARD, saved.difficulty);
        assertFalse(saved.soundEnabled);
    }

    @Test
    public void shareAndContactOpenChoosers() {
        MainActivity activity = AppDriver.launch();
        SettingsFragment screen = open(activity);

        // Share opens a chooser that wraps an ACTION_SEND intent whose text is the store link from
        // resources.
        screen.getBinding().shareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Bratatix", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.google_play_app_url), share.getStringExtra(Intent.EXTRA_TEXT));

        screen.getBinding().contactUs.performClick();
        // The contact chooser wraps an ACTION_SENDTO intent with a bare mailto: URI, which names
        // no recipient.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    private static SettingsFragment open(MainActivity activity) {
        // Every visit goes through the drawer, so the screen is reached by navigation as a user
        // would reach it.
        AppDriver.openFromDrawer(activity, R.id.settingsFragment);
        return (SettingsFragment) AppDriver.current(activity);
    }
}
