// Stand-in for kotlinx-coroutines' Channel as the actor sends to it; app.channels.BufferedQueue holds the body.
package channels;

public interface MessageChannel {
    /**
     * Sends element without waiting: a success value, a FailedResult, or a ClosedResult once the
     * channel is closed.
     */
    Object offer(Object element);
}
