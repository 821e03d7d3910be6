package app.measurement;

/**
 * The feature-rollout flag of the measurement client.
 */
public interface FeatureRolloutFlag extends FeatureFlag {
}
