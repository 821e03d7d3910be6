/*
 * Creates one instance of each of the two flag classes and, when initialize is called, initialises
 * them in array order.
 */
package app.measurement;

/**
 * The client's flags: the feature rollout and the instance-id integration switch.
 */
public final class DefaultFlagGroup implements FlagGroup {
    public final FeatureFlag[] flags = {new FirebaseFeatureRolloutFlag(), new FirebaseInstanceIdFlag()};

    @Override
    public void initialize() {
        for (FeatureFlag flag : flags) {
            flag.initialize();
        }
    }
}
