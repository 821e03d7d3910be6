/*
 * Sets up the drawer screen. onCreate injects the component's fields, inflates MainBinding and
 * routes drawer taps to onDrawerItemSelected, which navigates the host's controller and then
 * closes the drawer. The Hilt component manager is created on first demand, and onCreate's
 * injection call is the first such demand.
 */
package com.bratatix;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.Analytics;
import app.di.ActivityComponentBase;
import app.fragments.BaseActivity;
import app.ui.SettingsRepository;
import app.ui.binding.MainBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The single activity: a drawer whose menu opens the top-level screens, and the navigation host
 * whose graph starts at the ad gate. Every screen sets its own toolbar as the action bar.
 */
public class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public MainBinding binding;
    public SettingsRepository settingsRepository;
    public Analytics firebaseAnalytics;
    private volatile ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((ActivityComponentBase) generatedComponent()).injectMainActivity(this);
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        binding.navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        NavController navController = NavHostFragment.findNavController(binding.navHost.getFragment());
        // Each menu item id is the id of a top-level destination; the task list stays below it.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.tasksFragment, false).build();
        navController.navigate(item.getItemId(), null, options);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
