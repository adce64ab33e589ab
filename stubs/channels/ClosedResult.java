// Stand-in for kotlinx-coroutines' ChannelResult.Closed: the channel was closed, with its cause or null.
package channels;

import app.channels.FailedOutcome;

public class ClosedResult extends FailedOutcome {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
