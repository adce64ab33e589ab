/*
 * A Listener whose onResult ignores the provider; the kind argument is not stored.
 */
package app.util;

/**
 * The empty head of a waiter chain: nobody waits behind it, so a result it hears of goes nowhere.
 */
public final class ObjectPool implements Listener {
    public ObjectPool(int kind) {
    }

    @Override
    public void onResult(Object provider) {
    }
}
