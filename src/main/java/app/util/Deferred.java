/*
 * Implementations call the listener's onResult once their value exists.
 */
package app.util;

/**
 * A value that may come later: the listener hears of it once it is there, or at once if it already is.
 */
public interface Deferred {
    void addWaiter(Listener listener);
}
