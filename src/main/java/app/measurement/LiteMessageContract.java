package app.measurement;

/**
 * What a lite message offers a reader (its getters).
 */
public interface LiteMessageContract {
}
