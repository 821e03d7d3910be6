package app.measurement;

/**
 * Flag with an initialization hook and an enabled state.
 */
public interface FeatureFlag {

    /**
     * Initializes the flag.
     */
    void initialize();

    /**
     * @return whether the flag is enabled
     */
    boolean isEnabled();
}
