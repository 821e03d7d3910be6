package com.bratatix.ui.settings;

public class SettingsFragment extends app.fragments.BaseFragment implements app.settings.DifficultySheet.Listener {
    public static final int INIT_MARKER = 0;
    public static final int SETTINGS_DEFAULT = 0;
    public app.settings.DifficultySheet difficultySheet;
    public o9.SettingsDialog settingsDialog;

    @Override
    public void onDifficultySelected(app.model2.Difficulty difficulty) {
    }
}
