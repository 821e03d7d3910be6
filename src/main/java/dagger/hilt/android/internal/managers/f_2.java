package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under the name the files use: {@code g()} is generatedComponent(). */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object g() {
        return generatedComponent();
    }
}
