/*
 * Wraps a caught Throwable so it can travel where a result is expected.
 */
package app.basics;

/**
 * A caught failure in place of a result.
 */
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}
