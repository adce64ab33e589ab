/*
 * Supplies a value on demand; PendingSentinel's get returns null.
 */
package app.util;

/**
 * Hands out a value when asked.
 */
public interface Provider {
    Object get();
}
