/*
 * Handles two clicks by type code. Type 0 is the OK button of an AlertDialogFragment, and any
 * other type opens the difficulty sheet from a SettingsFragment. The target is cast to the class
 * each case needs, so a mismatch throws ClassCastException.
 */
package app.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratatix.ui.settings.SettingsFragment;

import app.settings.DifficultySheet;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int type;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialogFragment alertDialogFragment = (AlertDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                Function0<kotlin.Unit> callback = alertDialogFragment.onOkCallback;
                if (callback != null) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    callback.invoke();
                }
                alertDialogFragment.dismiss();
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The sheet is built on the first click and reused after that. The settings screen
                // is made its listener again on every click, so a chosen difficulty reaches that
                // screen.
                if (settingsFragment.difficultySheet == null) {
                    settingsFragment.difficultySheet = new DifficultySheet();
                }
                DifficultySheet sheet = settingsFragment.difficultySheet;
                if (sheet != null) {
                    sheet.listener = settingsFragment;
                }
                if (sheet != null) {
                    FragmentManager manager = settingsFragment.getChildFragmentManager();
                    Fragment currentSheet = settingsFragment.difficultySheet;
                    Intrinsics.checkNotNull(currentSheet);
                    sheet.showOnce(manager, currentSheet.getTag());
                    break;
                }
                break;
        }
    }
}
