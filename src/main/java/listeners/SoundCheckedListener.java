/*
 * Each toggle writes soundEnabled on the settings that getAppSettings returns and saves them
 * through sharedPrefsManager at once; the field is set before the save, so the stored copy has the
 * new value.
 */
package listeners;

import android.widget.CompoundButton;

import com.bratatix.ui.settings.SettingsFragment;

import app.model2.GameSettings;

/** The settings screen's sound switch: the choice is saved at once. */
public final class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SoundCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        GameSettings settings = fragment.getAppSettings();
        settings.soundEnabled = checked;
        fragment.sharedPrefsManager.save(settings);
    }
}
