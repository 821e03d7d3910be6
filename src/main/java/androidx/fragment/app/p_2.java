package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/** The name some files use for a Fragment (the app's fragments implement it): its arguments and {@code l} default factory. */
public interface p_2 {
    Bundle getArguments();

    ViewModelProvider.Factory l();
}
