/*
 * Inflates the main activity layout and keeps the drawer, its navigation view and the navigation
 * host together in one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bratatix.R;
import com.google.android.material.navigation.NavigationView;

/** Views of activity_main: the drawer, its navigation menu and the navigation host. */
public final class MainBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final FragmentContainerView navHost;

    public MainBinding(DrawerLayout drawerLayout, NavigationView navigationView, FragmentContainerView navHost) {
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.navHost = navHost;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The layout's root view must be a DrawerLayout or the cast fails; a missing id leaves a
        // null field.
        return new MainBinding((DrawerLayout) root, root.findViewById(R.id.navigation_view), root.findViewById(R.id.nav_host));
    }
}
