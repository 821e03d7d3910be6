/*
 * Same flow as the sound switch, but for hintsEnabled: each change sets the flag on the settings
 * from getAppSettings, then saves them at once. Only checked is read, not button.
 */
package listeners;

import android.widget.CompoundButton;

import com.bratatix.ui.settings.SettingsFragment;

import app.model2.GameSettings;

/** The settings screen's timer switch (GameSettings.hintsEnabled): the choice is saved at once. */
public final class TimerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public TimerCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        GameSettings settings = fragment.getAppSettings();
        settings.hintsEnabled = checked;
        fragment.sharedPrefsManager.save(settings);
    }
}
