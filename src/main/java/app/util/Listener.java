/*
 * Callback that a Deferred invokes with the provider once its value exists.
 */
package app.util;

/**
 * Told once a provider's value can be had; receives that provider.
 */
public interface Listener {
    void onResult(Object provider);
}
