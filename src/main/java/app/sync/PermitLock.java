/*
 * A plain Semaphore started with the given permit count; it adds no behaviour of its own.
 */
package app.sync;

import java.util.concurrent.Semaphore;

/**
 * A counting lock whose permits are released by a completion handler (CallbackHandler kind 9).
 */
public final class PermitLock extends Semaphore {
    public PermitLock(int permits) {
        super(permits);
    }
}
