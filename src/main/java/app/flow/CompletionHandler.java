/*
 * A function object whose kind selects one of several completion and navigation callbacks, with
 * first, second and third holding the values that kind needs. Kind 0 closes a BufferedQueue held
 * in a FragmentStore. It calls an onClose function, records the close cause, marks the sender
 * counter closed and runs the queue's close handler once. It then passes each element it can still
 * receive to a callback. Kind 3 and the default pass an undelivered element to a handler and
 * report any failure to a RunContext. Kind 1 renavigates a back-stack entry, and kind 2 attaches a
 * lifecycle observer to a fragment's view lifecycle.
 */
package app.flow;

import android.os.Bundle;

import app.basics.PairValue;
import app.basics.UnitValue;
import app.channels.BufferedQueue;
import app.channels.ClosedOutcome;
import app.channels.FailedOutcome;
import app.channels.MessageQueue;
import app.channels.QueueConstants;
import app.channels.QueueSegment;
import app.channels.ReceiveOutcomes;
import app.checks.Checks;
import app.collections.SupportFunctions;
import app.companions.Companions;
import app.concurrent.SlotWaiter;
import app.coroutine.RunContext;
import app.fragmenthost.HostedFragment;
import app.fragmenthost.ViewLifecycleHolder;
import app.fragmentnav.FragmentDestinationNavigator;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.lambdas.LambdaBase;
import app.markers.Marker;
import app.navigation.BackStackEntry;
import app.navigation.ControllerState;
import app.navigation.Destination;
import app.navigation.DestinationNavigator;
import app.navigation.NavigationOptions;
import app.navigation.NavigatorStateHolder;
import app.store.FragmentStore;

import com.google.android.gms.internal.ads.lh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class CompletionHandler extends LambdaBase implements OneArgFunction {
    /**
     * Read by both invoke and onCompletion; invoke forwards every kind other than 1 and 2 to
     * onCompletion.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
	
	/**
	 * The kind comes last in the argument list, after the three payload values.
	 */
	public CompletionHandler(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onCompletion(Throwable th) {
        switch (this.kind) {
            case 0:
                Object onClose = this.first;
                ((OneArgFunction) onClose).invoke(th);
                FragmentStore store = (FragmentStore) this.second;
                // store.extras must hold a BufferedQueue; getClass throws NullPointerException
                // right away if it is null.
                BufferedQueue queue = (BufferedQueue) ((MessageQueue) store.extras);
                queue.getClass();
                // Record the close cause unless another one was set first
                Marker sentinel = QueueConstants.NO_CLOSE_CAUSE;
                boolean closedByThis;
                while (true) {
                    AtomicReferenceFieldUpdater closeCauseUpdater = BufferedQueue.closeCauseUpdater;
                    // The compareAndSet succeeds only while the field still holds NO_CLOSE_CAUSE.
                    // If it fails while the field still holds the sentinel, the loop retries. Any
                    // other value means an earlier close won, and this call records nothing.
                    if (closeCauseUpdater.compareAndSet(queue, sentinel, th)) {
                        closedByThis = true;
                        break;
                    }
                    if (closeCauseUpdater.get(queue) != sentinel) {
                        closedByThis = false;
                        break;
                    }
                }
                // The top four bits of the sender counter hold the close status
                AtomicLongFieldUpdater sendersUpdater;
                long senderState;
                long senderCount;
                int closeStatus;
                do {
                    sendersUpdater = BufferedQueue.sendersUpdater;
                    senderState = sendersUpdater.get(queue);
                    // Status 0 becomes 2 and status 1 becomes 3, and the sender count is kept; any
                    // other status leaves the counter unchanged. For a state of (0 << 60) + 5, the
                    // new value is (2 << 60) + 5.
                    int status = (int) (senderState >> 60);
                    if (status != 0) {
                        if (status != 1) {
                            break;
                        }
                        // The mask clears the four status bits and leaves only the count.
                        senderCount = senderState & 1152921504606846975L;
                        closeStatus = 3;
                    } else {
                        senderCount = senderState & 1152921504606846975L;
                        closeStatus = 2;
                    }
                } while (!sendersUpdater.compareAndSet(queue, senderState, ((long) closeStatus << 60) + senderCount));
                queue.completeCloseOrCancel();
                // Only the call that recorded its cause runs the close handler, so a second close
                // does not invoke it again.
                if (closedByThis) {
                    // Run the registered close handler at most once
                    closeHandler:
                    while (true) {
                        AtomicReferenceFieldUpdater closeHandlerUpdater = BufferedQueue.closeHandlerUpdater;
                        Object handler = closeHandlerUpdater.get(queue);
                        // A null handler is replaced with CLOSE_HANDLER_CLOSED and a set handler
                        // with CLOSE_HANDLER_INVOKED. Only the thread whose compareAndSet succeeds
                        // invokes the handler, passing the cause read back from the queue.
                        Marker marker = handler == null ? QueueConstants.CLOSE_HANDLER_CLOSED : QueueConstants.CLOSE_HANDLER_INVOKED;
                        do {
                            if (closeHandlerUpdater.compareAndSet(queue, handler, marker)) {
                                if (handler == null) {
                                    break closeHandler;
                                }
                                SupportFunctions.beforeCast(1, handler);
                                ((OneArgFunction) handler).invoke((Throwable) BufferedQueue.closeCauseUpdater.get(queue));
                                break closeHandler;
                            }
                        } while (closeHandlerUpdater.get(queue) == handler);
                    }
                }
                // Hand every element still in the queue to the callback
                TwoArgFunction onElement = (TwoArgFunction) this.third;
                UnitValue delivered;
                // Each pass tries to receive one element, and the loop ends on the first pass that
                // yields none.
                do {
                    BufferedQueue receiver = (BufferedQueue) ((MessageQueue) store.extras);
                    receiver.getClass();
                    AtomicLongFieldUpdater receiversUpdater = BufferedQueue.receiversUpdater;
                    long receivers = receiversUpdater.get(receiver);
                    long senders = BufferedQueue.sendersUpdater.get(receiver);
                    Object element;
                    receive:
                    {
                        // Once the queue counts as closed, the outcome is a ClosedOutcome that
                        // carries the close cause.
                        if (receiver.isClosed(true, senders)) {
                            element = new ClosedOutcome((Throwable) BufferedQueue.closeCauseUpdater.get(receiver));
                        } else {
                            FailedOutcome failed = ReceiveOutcomes.FAILED;
                            // Elements can be waiting only when fewer receives than sends have
                            // been counted; otherwise the pass fails at once.
                            if (receivers < (senders & 1152921504606846975L)) {
                                Marker waiter = QueueConstants.WAITER_MARKER;
                                QueueSegment segment = (QueueSegment) BufferedQueue.receiveSegmentUpdater.get(receiver);
                                while (!receiver.isClosed(true, BufferedQueue.sendersUpdater.get(receiver))) {
                                    // Claims the next receive index. The segment id is the index
                                    // divided by the segment size and the cell is the remainder,
                                    // so with a size of 32, index 70 is cell 6 of segment 2.
                                    long andIncrement = receiversUpdater.getAndIncrement(receiver);
                                    long segmentSize = QueueConstants.SEGMENT_SIZE;
                                    long segmentId = andIncrement / segmentSize;
                                    int index = (int) (andIncrement % segmentSize);
                                    QueueSegment current;
                                    if (segment.id != segmentId) {
                                        // The cached segment is replaced when the claimed index
                                        // lies in another segment. A null result skips this index,
                                        // and the loop claims a new one.
                                        current = receiver.findSegmentReceive(segmentId, segment);
                                        if (current == null) {
                                            continue;
                                        }
                                    } else {
                                        current = segment;
                                    }
                                    element = receiver.updateCellReceive(current, index, andIncrement, waiter);
                                    // A suspend result means the cell held nothing to take. The
                                    // marker is attached if it is a SlotWaiter, waitExpandBuffer
                                    // is called with the index and the slot is cleaned. The pass
                                    // then counts as failed, which ends the drain.
                                    if (element == QueueConstants.RESULT_SUSPEND) {
                                        SlotWaiter slotWaiter = (Object) waiter instanceof SlotWaiter ? (SlotWaiter) (Object) waiter : null;
                                        if (slotWaiter != null) {
                                            slotWaiter.attach(current, index);
                                        }
                                        receiver.waitExpandBuffer(andIncrement);
                                        current.onSlotCleaned();
                                        element = failed;
                                        break receive;
                                    }
                                    // Any result other than the failure marker is the received
                                    // element, except the no-waiter suspend marker, which throws
                                    // IllegalStateException.
                                    if (element != QueueConstants.RESULT_FAILED) {
                                        if (element == QueueConstants.RESULT_SUSPEND_NO_WAITER) {
                                            throw new IllegalStateException("unexpected".toString());
                                        }
                                        current.cleanPrev();
                                        break receive;
                                    }
                                    // On failure, the previous segments are cleaned only when the
                                    // index is below the buffer end. The loop then retries from
                                    // the segment just used.
                                    if (andIncrement < receiver.getBufferEnd()) {
                                        current.cleanPrev();
                                    }
                                    segment = current;
                                }
                                // Reached when the queue was closed between retries.
                                element = new ClosedOutcome((Throwable) BufferedQueue.closeCauseUpdater.get(receiver));
                            } else {
                                element = failed;
                            }
                        }
                    }
                    // A FailedOutcome becomes null and ends the drain; any other outcome is passed
                    // to onElement along with the close cause.
                    if (element instanceof FailedOutcome) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        onElement.invoke(element, th);
                        delivered = UnitValue.INSTANCE;
                    }
                } while (delivered != null);
                return;
            case 3:
                Object slotValue = this.first;
                // first holds the slot's content, and EMPTY_SLOT means there is nothing to hand
                // back.
                if (slotValue != QueueConstants.EMPTY_SLOT) {
                    OneArgFunction onUndelivered = ((BufferedQueue) this.second).onUndelivered;
                    // callCatching runs onUndelivered on the element and returns any failure
                    // instead of throwing it, so the failure can be routed to the RunContext.
                    UndeliveredElementException undeliveredFailure = SupportFunctions.callCatching(onUndelivered, slotValue, null);
                    if (undeliveredFailure != null) {
                        SupportFunctions.handleFailure((RunContext) this.third, undeliveredFailure);
                    }
                }
                return;
            default:
                // first is the handler, second the element and third the RunContext.
                OneArgFunction undeliveredHandler = (OneArgFunction) this.first;
                Object undeliveredElement = this.second;
                RunContext runContext = (RunContext) this.third;
                UndeliveredElementException failure = SupportFunctions.callCatching(undeliveredHandler, undeliveredElement, null);
                if (failure != null) {
                    SupportFunctions.handleFailure(runContext, failure);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                onCompletion((Throwable) arg);
                return unit;
            case 1:
                // first is the navigator and second the navigation options; a null destination
                // returns null.
                BackStackEntry entry = (BackStackEntry) arg;
                Checks.checkNotNull("backStackEntry", entry);
                Destination destination = entry.destination;
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                DestinationNavigator navigator = (DestinationNavigator) first;
                Bundle arguments = entry.getArguments();
                NavigationOptions options = (NavigationOptions) second;
                lh.v(third);
                // A null target drops the entry, and the same destination keeps the original
                // entry. A different destination yields a new entry built from the controller's
                // context, host lifecycle state and view model, with the new destination's default
                // arguments merged into the entry's arguments.
                Destination target = navigator.navigate(destination, arguments, options);
                if (target != null) {
                    if (!Checks.areEqual(target, destination)) {
                        NavigatorStateHolder stateHolder = navigator.getState();
                        Bundle mergedArguments = target.mergeDefaultArgs(entry.getArguments());
                        ControllerState controller = stateHolder.controller;
                        entry = Companions.createEntry(controller.context, target, mergedArguments, controller.getHostLifecycleState(), controller.viewModel);
                    }
                } else {
                    entry = null;
                }
                return entry;
            case 2:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg;
                FragmentDestinationNavigator fragmentNavigator = (FragmentDestinationNavigator) first;
                // Scans pendingOps for a pair whose first item equals the fragment's tag; an empty
                // list skips the scan.
                ArrayList pendingOps = fragmentNavigator.pendingOps;
                HostedFragment fragment = (HostedFragment) second;
                boolean isCollection = pendingOps instanceof Collection;
                boolean pending = false;
                if (!isCollection || !pendingOps.isEmpty()) {
                    Iterator it = pendingOps.iterator();
                    while (it.hasNext()) {
                        if (Checks.areEqual(((PairValue) it.next()).first, fragment.fragmentTag)) {
                            pending = true;
                            break;
                        }
                    }
                }
                // The observer is added only when the fragment has a view lifecycle owner and no
                // pending operation for its tag.
                if (lifecycleOwner != null && !pending) {
                    ViewLifecycleHolder lifecycleHolder = fragment.getViewLifecycle();
                    // initialize runs before the registry is read.
                    lifecycleHolder.initialize();
                    LifecycleRegistry registry = lifecycleHolder.registry;
                    // The registry must be at least CREATED. third is the back-stack entry passed
                    // to observerFactory.
                    if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        BackStackEntry observedEntry = (BackStackEntry) third;
                        registry.addObserver((LifecycleEventObserver) fragmentNavigator.observerFactory.invoke(observedEntry));
                    }
                }
                return unit;
            case 3:
                onCompletion((Throwable) arg);
                return unit;
            default:
                onCompletion((Throwable) arg);
                return unit;
        }
    }
}
