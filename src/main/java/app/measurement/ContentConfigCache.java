/*
 * Holds one process-wide flag that starts false and is set by ConfigChangeObserver. Readers can
 * clear it atomically with getAndSet(false).
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the flag configuration read from a content provider: {@link ConfigChangeObserver} marks it changed.
 */
public final class ContentConfigCache {
    public static final AtomicBoolean changed = new AtomicBoolean();
}
