/*
 * Stores one navigation argument string, fixed at construction and readable by every subclass.
 */
package app.navargs;

import androidx.navigation.NavArgs;

/**
 * Base of the navigation-argument classes that carry one key: the {@link NavArgs} marker plus that
 * key.
 */
public abstract class ArgsBase implements NavArgs {
    public final String key;

    public ArgsBase(String key) {
        this.key = key;
    }
}
