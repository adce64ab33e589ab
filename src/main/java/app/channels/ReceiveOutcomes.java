/*
 * Holds the shared FAILED outcome, which callers compare by identity.
 */
package app.channels;

public final class ReceiveOutcomes {
    // nothing to receive now
    public static final FailedOutcome FAILED = new FailedOutcome();

    private ReceiveOutcomes() {
    }
}
