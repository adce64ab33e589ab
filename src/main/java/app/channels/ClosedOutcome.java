/*
 * Closed result carrying the cause that a send or receive met.
 */
package app.channels;

import channels.ClosedResult;

/**
 * A send or receive that met a closed queue.
 */
public final class ClosedOutcome extends ClosedResult {
    public ClosedOutcome(Throwable cause) {
        super(cause);
    }
}
