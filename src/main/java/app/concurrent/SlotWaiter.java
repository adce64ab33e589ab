/*
 * Callback that a parked receiver gets with the segment and cell index it waits in.
 */
package app.concurrent;

import app.channels.QueueSegment;

/**
 * A receiver parked in a queue cell until an element arrives.
 */
public interface SlotWaiter {
    void attach(QueueSegment segment, int index);
}
