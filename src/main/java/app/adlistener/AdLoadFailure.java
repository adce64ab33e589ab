/*
 * Immutable holder for the message text of a failed ad load.
 */
package app.adlistener;

/**
 * Why an ad did not load, e.g. "failed to load, no fill".
 */
public final class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
