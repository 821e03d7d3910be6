/*
 * Implemented by DefaultFlagGroup, which initialises each of its flags in turn.
 */
package app.measurement;

/**
 * A group of the client's flags, initialised together.
 */
public interface FlagGroup {
    void initialize();
}
