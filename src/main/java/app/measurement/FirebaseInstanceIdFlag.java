/*
 * Exposes one boolean flag through a FlagValue built once, at class load, from the default flag
 * source with default false.
 */
package app.measurement;

/**
 * Flag backed by "measurement.integration.disable_firebase_instance_id", default {@code false}.
 */
public final class FirebaseInstanceIdFlag implements FeatureFlag {

    public static final FlagValue FLAG_VALUE;
    static {
        FLAG_VALUE = new FlagFactory(FlagSource.defaults()).createFlag("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isEnabled() {
        // Casts and unboxes the current value on each call.
        return (Boolean) FLAG_VALUE.get();
    }
}
