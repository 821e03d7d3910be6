/*
 * Answers each query with a newly made flag object. Both flags read static FlagValues, so the
 * fresh instance per call holds no state of its own.
 */
package app.measurement;

/**
 * The two flag states: the feature rollout is enabled; the flag that disables the instance-id integration is active.
 */
public final class DefaultFlagHolder implements FlagHolder {

    @Override
    public boolean isEnabled() {
        return new FirebaseFeatureRolloutFlag().isEnabled();
    }

    @Override
    public boolean isActive() {
        return new FirebaseInstanceIdFlag().isEnabled();
    }
}
