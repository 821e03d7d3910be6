/*
 * Handles three clicks by type code, treating the stored BaseFragment as a different screen in
 * each case. Type 0 opens the main activity's navigation drawer. Type 1 shows a
 * DictionaryFragment's category sheet. Any other type offers to share the store link through a
 * system chooser. Casting the target to the wrong subclass throws ClassCastException.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratatix.MainActivity;
import com.bratatix.R;
import com.bratatix.ui.dictionary.DictionaryFragment;
import com.bratatix.ui.settings.SettingsFragment;

import app.dictionary.CategorySheet;

import app.ui.binding.MainBinding;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Its runtime class must match the screen that the chosen type expects.
     */
    public final BaseFragment target;
    public final int type;

    public NavigationClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result of requireActivity() is cast to MainActivity, so this branch works only when
                // hosted there.
                MainBinding mainBinding = ((MainActivity) fragment.requireActivity()).binding;
                // A missing binding or drawer layout makes the click do nothing, but a missing
                // navigation view throws IllegalArgumentException.
                if (mainBinding != null) {
                    DrawerLayout drawerLayout = mainBinding.drawerLayout;
                    if (drawerLayout != null) {
                        View drawerView = mainBinding.navigationView;
                        if (drawerView == null) {
                            throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                                    .append("START").toString());
                        }
                        drawerLayout.openDrawer(drawerView);
                    }
                }
                return;
            case 1:
                DictionaryFragment dictionaryFragment = (DictionaryFragment) this.target;
                Intrinsics.checkNotNullParameter(dictionaryFragment, "this$0");
                // The sheet is built on the first click and reused, so later clicks show the same
                // instance.
                if (dictionaryFragment.categorySheet == null) {
                    dictionaryFragment.categorySheet = new CategorySheet();
                }
                CategorySheet categorySheet = dictionaryFragment.categorySheet;
                if (categorySheet != null) {
                    // The dictionary screen is made the sheet's listener again on every click.
                    categorySheet.listener = dictionaryFragment;
                }
                if (categorySheet != null) {
                    FragmentManager manager = dictionaryFragment.getChildFragmentManager();
                    // The tag passed is the sheet's own getTag(), which is null before the sheet
                    // is first added.
                    Fragment currentSheet = dictionaryFragment.categorySheet;
                    Intrinsics.checkNotNull(currentSheet);
                    categorySheet.showOnce(manager, currentSheet.getTag());
                }
                return;
            default:
                Fragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Context context = settingsFragment.requireActivity();
                Intent intent = new Intent();
                // Builds a plain-text ACTION_SEND intent carrying the google_play_app_url string.
                // createChooser lets the user pick the receiving app, with app_name as the chooser
                // title.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.google_play_app_url));
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
                return;
        }
    }
}
