/*
 * offer, which is synchronized, writes each element into the cell its sender counter names and
 * then advances the counter, opening a new QueueSegment every SEGMENT_SIZE counters. receive
 * claims indexes by CAS on the receiver counter and takes each cell's element. Keeping status and
 * count in one long lets a single CAS confirm the queue is open and count the element.
 */
package app.channels;

import app.basics.UnitValue;
import app.functions.OneArgFunction;
import app.markers.Marker;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * An unlimited queue in segments of cells. Senders and receivers each take the next counter; the
 * sender counter's top four bits hold the close status (0 open, 1 cancelling, 2 closed, 3
 * cancelled). CompletionHandler kind 0 closes it and takes what is left through these members.
 */
public class BufferedQueue implements MessageQueue {
    public static final AtomicLongFieldUpdater sendersUpdater = AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "senders");
    public static final AtomicLongFieldUpdater receiversUpdater = AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "receivers");
    public static final AtomicReferenceFieldUpdater closeCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater closeHandlerUpdater = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, Object.class, "closeHandler");
    public static final AtomicReferenceFieldUpdater receiveSegmentUpdater = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, QueueSegment.class, "receiveSegment");
    /**
     * The low 60 bits hold the count. For example, a senders value of (2L << 60) | 5 means closed
     * with five sent: masking gives 5, and shifting right by 60 gives 2.
     */
    private static final long COUNT_MASK = (1L << 60) - 1;
    private static final int SIZE = QueueConstants.SEGMENT_SIZE;

    public final OneArgFunction onUndelivered;
    private volatile long senders;
    private volatile long receivers;
    private volatile Object closeCause = QueueConstants.NO_CLOSE_CAUSE;
    private volatile Object closeHandler;
    private volatile QueueSegment receiveSegment;
    /**
     * Not volatile, because only the constructor and the synchronized offer touch it; receivers
     * reach segments through next links.
     */
    private QueueSegment sendSegment;

    public BufferedQueue(OneArgFunction onUndelivered) {
        this.onUndelivered = onUndelivered;
        this.sendSegment = new QueueSegment(0, null);
        this.receiveSegment = this.sendSegment;
    }

    /**
     * Stores element in the next cell and then counts it, so receivers never reach a cell before
     * its element. A cell a receiver gave up on is skipped.
     */
    @Override
    public synchronized Object offer(Object element) {
        while (true) {
            // One snapshot serves both the status check and the later CAS, so a close landing in
            // between makes the CAS fail and the loop recheck.
            long state = this.senders;
            if ((state >> 60) != 0) {
                return new ClosedOutcome((Throwable) this.closeCause);
            }
            long counter = state & COUNT_MASK;
            // Counters rise one at a time, so a new id is always the next segment: counter 32
            // needs segment 1, linked after 0.
            if (this.sendSegment.id != counter / SIZE) {
                this.sendSegment = new QueueSegment(counter / SIZE, this.sendSegment);
            }
            // False when the cell already holds something, such as a receiver's marker; the
            // counter still advances below, skipping that cell.
            boolean stored = this.sendSegment.cells.compareAndSet((int) (counter % SIZE), null, element);
            // fails only when a close changed the status bits meanwhile
            if (sendersUpdater.compareAndSet(this, state, state + 1) && stored) {
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Takes the next element, or FAILED when every element sent so far was taken.
     */
    public final Object receive() {
        while (true) {
            long counter = this.receivers;
            if (counter >= (this.senders & COUNT_MASK)) {
                return ReceiveOutcomes.FAILED;
            }
            // The CAS gives each index to exactly one receiver; the index is spent even when its
            // cell turns out empty.
            if (receiversUpdater.compareAndSet(this, counter, counter + 1)) {
                QueueSegment segment = findSegmentReceive(counter / SIZE, this.receiveSegment);
                // A null waiter means this receiver never parks: an unsent cell just gives
                // RESULT_SUSPEND_NO_WAITER.
                Object element = segment == null ? null : updateCellReceive(segment, (int) (counter % SIZE), counter, null);
                // Null or any marker means the claimed index held no element, so the loop moves on
                // to the next index.
                if (element != null && !(element instanceof Marker)) {
                    // receivers never go back, so the earlier segments can go
                    segment.cleanPrev();
                    return element;
                }
            }
        }
    }

    /**
     * Closed (status 2) ends receiving once every sent element was taken; cancelled (3) ends it at
     * once. Sending ends with either.
     */
    public final boolean isClosed(boolean forReceive, long sendersState) {
        int status = (int) (sendersState >> 60);
        if (status == 2) {
            // Example: status closed with count 5. With receivers at 3, receiving is still open
            // for two more; at 5 it is closed. Status 1 is closed for neither.
            return !forReceive || this.receivers >= (sendersState & COUNT_MASK);
        }
        return status == 3;
    }

    /**
     * Finishes a close. A cancelled queue gives the elements it still holds to onUndelivered; a
     * closed one keeps them for its receivers.
     */
    public final void completeCloseOrCancel() {
        // Only status 3 drains; statuses 0, 1 and 2 leave the cells untouched.
        if ((this.senders >> 60) != 3) {
            return;
        }
        // receive hands each element out once, so none reaches onUndelivered twice; with a null
        // onUndelivered they are simply dropped.
        for (Object element = receive(); element != ReceiveOutcomes.FAILED; element = receive()) {
            if (this.onUndelivered != null) {
                this.onUndelivered.invoke(element);
            }
        }
    }

    /**
     * The segment with this id, walking on from start, which becomes where receivers start; null
     * when it was removed or is not made yet.
     */
    public final QueueSegment findSegmentReceive(long id, QueueSegment start) {
        QueueSegment segment = start;
        while (segment != null && segment.id < id) {
            segment = segment.next;
        }
        if (segment == null || segment.id != id || segment.isRemoved()) {
            return null;
        }
        // Moves receiveSegment only if it still equals start, so a newer position set by another
        // receiver is kept.
        receiveSegmentUpdater.compareAndSet(this, start, segment);
        return segment;
    }

    /**
     * Takes the element of the cell for counter. A cell nothing was sent to yet gets waiter and
     * gives RESULT_SUSPEND (RESULT_SUSPEND_NO_WAITER when waiter is null); a cell with no element
     * gives RESULT_FAILED.
     */
    public final Object updateCellReceive(QueueSegment segment, int index, long counter, Object waiter) {
        if (counter >= (this.senders & COUNT_MASK)) {
            if (waiter == null) {
                return QueueConstants.RESULT_SUSPEND_NO_WAITER;
            }
            return segment.cells.compareAndSet(index, null, waiter) ? QueueConstants.RESULT_SUSPEND : QueueConstants.RESULT_FAILED;
        }
        Object element = segment.cells.getAndSet(index, QueueConstants.EMPTY_SLOT);
        // markers are never elements: the cell was given up on or already taken
        return element instanceof Marker ? QueueConstants.RESULT_FAILED : element;
    }

    /**
     * Waits until the buffer reaches counter.
     */
    public final void waitExpandBuffer(long counter) {
        while (counter >= getBufferEnd()) {
            Thread.yield();
        }
    }

    /**
     * The counter up to which cells are buffered: unlimited, so no end.
     */
    public final long getBufferEnd() {
        return Long.MAX_VALUE;
    }
}
