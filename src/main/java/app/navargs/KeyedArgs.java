/*
 * Argument holder that passes its key unchanged to ArgsBase's constructor.
 */
package app.navargs;

public final class KeyedArgs extends ArgsBase {

  public KeyedArgs(String key) {
    super(key);
  }
}
