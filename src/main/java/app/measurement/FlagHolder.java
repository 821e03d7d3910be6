package app.measurement;

/**
 * Holder of two boolean flag states.
 */
public interface FlagHolder {

    boolean isEnabled();

    boolean isActive();
}
