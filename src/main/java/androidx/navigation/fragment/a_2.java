package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;

import a1.k_2;

/** NavHostFragment's findNavController under the name the files use. */
public final class a_2 {
    public static k_2 a(Fragment fragment) {
        return new k_2(NavHostFragment.findNavController(fragment));
    }
}
