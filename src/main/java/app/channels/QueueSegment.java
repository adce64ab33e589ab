/*
 * One fixed block of cells in BufferedQueue's chain. The constructor appends it after prev,
 * receivers walk next links to reach it, and a count of cleaned cells marks it removed so
 * findSegmentReceive skips it.
 */
package app.channels;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * SEGMENT_SIZE cells of a BufferedQueue; segment id holds the cells for counters id * SEGMENT_SIZE
 * and up. Segments are linked in id order.
 */
public final class QueueSegment {
    public final long id;
    final AtomicReferenceArray cells = new AtomicReferenceArray(QueueConstants.SEGMENT_SIZE);
    volatile QueueSegment next;
    QueueSegment prev;
    /**
     * Counts up only; isRemoved needs exactly SEGMENT_SIZE cleaned cells.
     */
    private final AtomicInteger cleanedSlots = new AtomicInteger();

    QueueSegment(long id, QueueSegment prev) {
        this.id = id;
        this.prev = prev;
        if (prev != null) {
            // Linked at construction, so the segment can be reached from its predecessor before
            // any element is stored in it.
            prev.next = this;
        }
    }

    /**
     * One more cell will never hold an element; a segment whose every cell is cleaned counts as
     * removed.
     */
    public final void onSlotCleaned() {
        this.cleanedSlots.incrementAndGet();
    }

    final boolean isRemoved() {
        return this.cleanedSlots.get() == QueueConstants.SEGMENT_SIZE;
    }

    /**
     * Drops the link to the earlier segments, which every receiver has passed.
     */
    public final void cleanPrev() {
        // Only the backward link goes; next links stay, so forward walks are unaffected.
        this.prev = null;
    }
}
