/*
 * Returns new objects as plain Object, so every caller casts the result.
 */
package app.util;

/**
 * Hands out new instances; CollectionUtils gives the sorted set.
 */
public interface InstanceFactory {
    Object createSortedSet();
}
