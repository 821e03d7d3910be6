/*
 * Sync status as four empty subclasses with no fields. Callers tell the states apart only by their
 * type.
 */
package app.model2;

public abstract class SyncState {
    public static final class Idle extends SyncState {
    }

    public static final class Running extends SyncState {
    }

    public static final class Finished extends SyncState {
    }

    public static final class Failed extends SyncState {
    }
}
