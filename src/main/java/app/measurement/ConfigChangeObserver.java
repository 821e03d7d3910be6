/*
 * Marks the shared config cache as stale whenever the observed content changes.
 */
package app.measurement;

import android.database.ContentObserver;

/**
 * Content observer that sets {@link ContentConfigCache#changed} on every change.
 */
public final class ConfigChangeObserver extends ContentObserver {

    public ConfigChangeObserver() {
        // A null Handler means onChange runs on whatever thread delivers the notification, which
        // is why the flag it writes is an AtomicBoolean.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentConfigCache.changed.set(true);
    }
}
