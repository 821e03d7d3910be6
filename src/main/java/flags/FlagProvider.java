/*
 * One getter; its Object return type leaves the version code's type to the implementer.
 */
package flags;

/**
 * Gives the version code a flag holds.
 */
public interface FlagProvider {
    Object getVersionCode();
}
