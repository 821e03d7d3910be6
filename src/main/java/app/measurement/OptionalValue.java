package app.measurement;

import java.io.Serializable;

/**
 * Holder that may or may not contain a value.
 *
 * @param <T> the type of the held value
 */
public abstract class OptionalValue<T> implements Serializable {

  /**
   * Returns {@code true} if this holder contains a value.
   */
  public abstract boolean isPresent();

  /**
   * Returns the held value.
   */
  public abstract T getValue();
}
