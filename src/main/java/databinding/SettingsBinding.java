/*
 * Holds the settings screen's views: four SettingsOptionView rows, two SettingsSwitchView toggles,
 * the ads banner container and a nested toolbar binding, each read as a public final field.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratatix.view.SettingsOptionView;
import com.bratatix.view.SettingsSwitchView;

import common.ToolbarBinding;

/** Views of fragment_settings. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsBannerContainer;
    public final SettingsOptionView contactUs;
    public final SettingsOptionView difficulty;
    public final SettingsOptionView intensity;
    public final SettingsOptionView shareApp;
    /**
     * sound and timer are the only switch-type views; the other settings entries are option rows.
     */
    public final SettingsSwitchView sound;
    public final SettingsSwitchView timer;
    public final ToolbarBinding toolbar;

    /**
     * Stores every argument once without checks, so a null view stays null in its field.
     */
    public SettingsBinding(ConstraintLayout root, FrameLayout adsBannerContainer, SettingsOptionView contactUs, SettingsOptionView difficulty,
            SettingsOptionView intensity, SettingsOptionView shareApp, SettingsSwitchView sound, SettingsSwitchView timer, ToolbarBinding toolbar) {
        this.root = root;
        this.adsBannerContainer = adsBannerContainer;
        this.contactUs = contactUs;
        this.difficulty = difficulty;
        this.intensity = intensity;
        this.shareApp = shareApp;
        this.sound = sound;
        this.timer = timer;
        this.toolbar = toolbar;
    }
}
