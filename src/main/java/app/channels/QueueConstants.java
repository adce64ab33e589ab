/*
 * Shared sizes and marker objects for BufferedQueue; markers are told apart from elements by type,
 * so receive treats any Marker in a cell as no element.
 */
package app.channels;

import app.markers.Marker;

public final class QueueConstants {
    /**
     * With 32 cells, counter 70 falls in segment 2, cell 6.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final Marker NO_CLOSE_CAUSE = new Marker("NO_CLOSE_CAUSE");
    public static final Marker CLOSE_HANDLER_CLOSED = new Marker("CLOSE_HANDLER_CLOSED");
    public static final Marker CLOSE_HANDLER_INVOKED = new Marker("CLOSE_HANDLER_INVOKED");
    // left in a cell by a receiver that found it empty and did not wait
    public static final Marker WAITER_MARKER = new Marker("INTERRUPTED_RCV");
    // a cell whose element was taken
    public static final Marker EMPTY_SLOT = new Marker("EMPTY_SLOT");
    public static final Marker RESULT_SUSPEND = new Marker("SUSPEND");
    public static final Marker RESULT_SUSPEND_NO_WAITER = new Marker("SUSPEND_NO_WAITER");
    public static final Marker RESULT_FAILED = new Marker("FAILED");

    private QueueConstants() {
    }
}
