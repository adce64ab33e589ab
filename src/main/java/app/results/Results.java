/*
 * Wraps a throwable in a FailureBox to stand for a failed result.
 */
package app.results;

import app.basics.FailureBox;

public final class Results {
    private Results() {
    }

    public static FailureBox createFailure(Throwable exception) {
        return new FailureBox(exception);
    }
}
