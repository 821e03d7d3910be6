package a1;

import android.os.Bundle;

/** Another name the files use for the NavController wrapper {@link k_2}: {@code n} is navigate. */
public interface NavController {
    void n(int resId, Bundle args);
}
