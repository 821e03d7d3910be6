/*
 * Reads one boolean flag held in a static FlagValue, which is created when the class loads. Every
 * instance reads that same value.
 */
package app.measurement;

/**
 * Flag backed by "measurement.client.firebase_feature_rollout.v1.enable", default {@code true}.
 */
public final class FirebaseFeatureRolloutFlag implements FeatureRolloutFlag {

    public static final FlagValue FLAG_VALUE;

    static {
        FLAG_VALUE = new FlagFactory(FlagSource.defaults()).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the value. With FlagSource.defaults the value is always the true default, so
        // this always returns true.
        return (Boolean) FLAG_VALUE.get();
    }

    @Override
    public final void initialize() {
    }
}
