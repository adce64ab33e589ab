/*
 * Keeps one value persisted in a file and serves it as a flow, with every read and update going
 * through a single actor so they run one at a time. getData and process only post messages and
 * watch state: a Read, or a CallContext that carries an acknowledgement. On the actor, consume
 * sends a Read to initOrKeepFailure and an update to handleUpdate. On first use both reach
 * readAndInit, which goes through readDataSafely and readFile and then runs the init tasks;
 * transformAndWrite and FlowOps write through writeFile. The state flow is the one shared record,
 * and senders pass the state they saw so the actor can tell a current failure from a stale one.
 */
package app.flow;

import app.channels.BufferedQueue;
import app.concurrent.AwaitableResultImpl;
import app.coroutine.Resumable;
import app.coroutine.RunContext;
import app.functions.TwoArgFunction;
import app.steps.SuspendStep;
import app.store.FragmentStore;
import app.streams.DataStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A value kept in one file. Reads and updates go, one at a time, through an actor (a FragmentStore
 * in actor mode) running in scope; state holds what is known of the value. While the scope lives,
 * no other store may use the same file.
 */
public final class CoroutineOps implements DataProvider {
    /**
     * Absolute paths of the live stores in the process, shared by all instances and guarded by
     * activeFilesLock because HashSet is not thread-safe; a second store for a path already here
     * fails at construction.
     */
    public static final HashSet activeFiles = new HashSet();
    public static final Object activeFilesLock = new Object();

    /**
     * Each change sets a new state object, and getData and consume compare states by identity, so
     * two failures with the same message still count as different.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(DataState.UNINITIALIZED);
    public final File file;
    public final DataSerializer serializer;
    // suspend (FlowOps) -> Unit, run once when the file is first read; null afterwards
    public List initTasks;
    /**
     * Calls consume for each message, one at a time; this is what keeps reads and writes of the
     * file from overlapping.
     */
    public final FragmentStore actor;

    /**
     * The path is registered before anything else, so a clash fails before an actor is made; the
     * scope must carry a Job, because get returns null for a context without one and construction
     * then fails.
     */
    public CoroutineOps(File file, DataSerializer serializer, List initTasks, CoroutineScope scope) {
        synchronized (activeFilesLock) {
            if (!activeFiles.add(file.getAbsolutePath())) {
                throw new IllegalStateException("Another data store is active for " + file.getAbsolutePath());
            }
        }
        this.file = file;
        this.serializer = serializer;
        this.initTasks = initTasks;
        // Turns the actor's Function2 call into a call to consume, wrapping the raw Continuation
        // as a Resumable.
        TwoArgFunction consume = (message, continuation) -> consume(message, Resumable.of((Continuation) continuation));
        this.actor = new FragmentStore(scope, consume, new BufferedQueue(null), new AtomicInteger());
        // An update left in the queue when the scope ends fails its caller.
        TwoArgFunction undelivered = (message, cause) -> message instanceof CallContext
                && ((CallContext) message).handler.completeExceptionally(cause != null ? (Throwable) cause : new CancellationException("The data store's scope ended before the update ran"));
        // Hands the actor and undelivered to a handler attached to the scope's Job, which runs
        // when that Job completes.
        scope.getCoroutineContext().get(Job.Key).invokeOnCompletion(new CompletionHandler(new CallbackHandler(0, this), this.actor, undelivered, 0));
    }

    public final File getFile() {
        return this.file;
    }

    @Override
    public final DataStream getData() {
        // Each collection starts its own pass: it takes the state seen now and, unless a value is
        // already there, queues a Read that carries that state.
        return (collector, continuation) -> {
            DataState current = (DataState) this.state.getValue();
            if (!(current instanceof DataState.Ready)) {
                this.actor.offer(new StoreMessage.Read(current));
            }
            // The state seen at the start is skipped until the read above has moved it on.
            boolean settled = current instanceof DataState.Ready || current instanceof FailedResult;
            // Example: a collection started at ReadFailed(e1) drops e1, and after the actor
            // retries it emits v from Ready(v) or throws e2 from ReadFailed(e2); one started at
            // Ready(v) or at a FailedResult drops nothing, so it emits v or throws at once.
            return FlowKt.map(FlowKt.dropWhile(this.state, (s, k) -> !settled && s == current), (s, k) -> {
                if (s instanceof DataState.Ready) {
                    return ((DataState.Ready) s).value;
                }
                // A failed read ends this collection with its error; a later collection queues a
                // new Read, which retries the read.
                throw SuspendStep.rethrow(s instanceof FailedResult ? ((FailedResult) s).exception : ((DataState.ReadFailed) s).exception);
            }).collect(collector, continuation);
        };
    }

    /**
     * Updates the value with transform (suspend (value) -> value), run in the caller's context,
     * and gives the value written.
     */
    @Override
    public final Object process(TwoArgFunction transform, Resumable continuation) {
        // handleUpdate completes this with the new value or the failure; the caller stays
        // suspended on it until the actor reaches the message.
        AwaitableResultImpl ack = new AwaitableResultImpl();
        // The state seen now goes along as config, so the actor can tell whether this caller saw
        // the current failure; callerContext lets the transform run in the caller's context, not
        // the actor's.
        this.actor.offer(new CallContext(transform, ack, (DataState) this.state.getValue(), new RunContext(continuation.getContext())));
        return ack.await(continuation);
    }

    /**
     * The actor calls this for each message in turn; any message that is not a CallContext is
     * treated as a Read.
     */
    public final Object consume(Object message, Resumable continuation) {
        if (message instanceof CallContext) {
            return handleUpdate(this, (CallContext) message, continuation);
        }
        // A read is needed before the first value, or to retry the failed read it was sent after.
        DataState current = (DataState) this.state.getValue();
        // Example: two collectors both saw ReadFailed(e1) and each queued Read(e1); the first
        // retries and sets a new state, so the second finds current != e1 and does nothing. A Read
        // that arrives after Ready or FailedResult also does nothing.
        if (current == DataState.UNINITIALIZED || current instanceof DataState.ReadFailed && current == ((StoreMessage.Read) message).lastState) {
            return initOrKeepFailure(continuation);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs an update and completes its acknowledgement with the new value or the failure. A store
     * not read yet reads first; a failed read is retried only if the caller saw that failure.
     */
    public static Object handleUpdate(CoroutineOps owner, CallContext update, Resumable completion) {
        HandleUpdateContinuation c;
        // A resumed frame of this method comes back with the top bit of resumeFlags set; clearing
        // it gives the step to resume at: 0 at the start, 1 after the read, 2 after the transform.
        // Any other continuation means a fresh call, which gets a new frame.
        if (completion instanceof HandleUpdateContinuation && (((HandleUpdateContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (HandleUpdateContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new HandleUpdateContinuation(owner, completion);
        }
        Object r = c.input;
        try {
            if (c.resumeFlags < 2) {
                if (c.resumeFlags == 0) {
                    c.handler = update.handler;
                    // Stored in the frame so the transform step can still reach the message after
                    // the read suspends.
                    c.state = update;
                    DataState current = (DataState) owner.state.getValue();
                    // A closed store fails every update with its stored exception.
                    if (current instanceof FailedResult) {
                        throw ((FailedResult) current).exception;
                    }
                    if (!(current instanceof DataState.Ready)) {
                        // Example: the caller saw ReadFailed(e1), but the actor has since retried
                        // and got ReadFailed(e2); the update fails with e2 and no read is made.
                        // Only a caller that saw the current state makes the read happen.
                        if (current != update.config) {
                            throw ((DataState.ReadFailed) current).exception;
                        }
                        c.resumeFlags = 1;
                        // initOrThrow records a failed read as the state and throws, so this
                        // update fails with the read error.
                        if (owner.initOrThrow(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    }
                } else {
                    // Resumed after the read: a failed read ends here and is caught below.
                    ResultKt.throwOnFailure(r);
                }
                CallContext message = (CallContext) c.state;
                c.resumeFlags = 2;
                // Runs the stored update's transform in its caller's context; the value it gives
                // becomes the acknowledgement's result.
                r = owner.transformAndWrite(c, message.context, message.callerContext);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
        } catch (Throwable t) {
            // Every failure here, whether from a state check, the read or the transform, reaches
            // the caller through the acknowledgement instead of escaping into the actor.
            r = ResultKt.createFailure(t);
        }
        // r is either the value or a failure Result, including one delivered on resume after the
        // transform; completeWith is given both kinds.
        c.handler.completeWith(r);
        return Unit.INSTANCE;
    }

    /**
     * Reads the file, then runs the init tasks with a FlowOps over the value read, and makes the
     * result the store's value.
     */
    public final Object readAndInit(Resumable completion) {
        ReadAndInitContinuation c;
        // Steps: 0 at the start, 1 after the read, 2 inside an init task, 3 waiting for the lock.
        if (completion instanceof ReadAndInitContinuation && (((ReadAndInitContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (ReadAndInitContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new ReadAndInitContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object r = c.result;
        int label = c.resumeFlags;
        if (label == 0) {
            c.resumeFlags = 1;
            r = readDataSafely(c);
            if (r == suspended) {
                return r;
            }
            label = 1;
        }
        // Checks the read's result and, on resume, the outcome of an init task or of the lock; a
        // failure goes up to the init wrappers.
        ResultKt.throwOnFailure(r);
        if (label == 1) {
            // All init tasks share this FlowOps, which starts from the value just read, so each
            // task sees the updates made by the tasks before it.
            c.source = new FlowOps(this, r);
            // The iterator lives in the frame so that, after a task suspends, the loop goes on
            // with the next task instead of starting over.
            c.iterator = this.initTasks == null ? Collections.emptyIterator() : this.initTasks.iterator();
        }
        if (label < 3) {
            while (c.iterator.hasNext()) {
                c.resumeFlags = 2;
                if (((TwoArgFunction) c.iterator.next()).invoke(c.source, c) == suspended) {
                    return suspended;
                }
            }
            // Cleared only once every task has run, so a failure in any task keeps the list, and
            // the next read reruns all of them from the first.
            this.initTasks = null;
            c.resumeFlags = 3;
            if (c.source.lock.lock(null, c) == suspended) {
                return suspended;
            }
        }
        // Taken under the lock, so no applyUpdate is halfway through.
        c.source.done = true;
        c.source.lock.unlock(null);
        // FlowOps.data holds the value read plus the init tasks' updates, each already written to
        // the file by applyUpdate.
        this.state.setValue(new DataState.Ready(c.source.data.element));
        return Unit.INSTANCE;
    }

    /**
     * readAndInit; a failure becomes the state and is thrown on.
     */
    public final Object initOrThrow(Resumable completion) {
        InitOrThrowContinuation c;
        if (completion instanceof InitOrThrowContinuation && (((InitOrThrowContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (InitOrThrowContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new InitOrThrowContinuation(this, completion);
        }
        try {
            if (c.resumeFlags == 0) {
                c.resumeFlags = 1;
                if (readAndInit(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(c.result);
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // The failure becomes the state before it is rethrown, so collectors and later updates
            // see it too.
            this.state.setValue(new DataState.ReadFailed(t));
            throw SuspendStep.rethrow(t);
        }
    }

    /**
     * readAndInit; a failure becomes the state only, for readers of the data to meet.
     */
    public final Object initOrKeepFailure(Resumable completion) {
        InitOrKeepFailureContinuation c;
        if (completion instanceof InitOrKeepFailureContinuation && (((InitOrKeepFailureContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (InitOrKeepFailureContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new InitOrKeepFailureContinuation(this, completion);
        }
        try {
            if (c.resumeFlags == 0) {
                c.resumeFlags = 1;
                if (readAndInit(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(c.result);
            }
        } catch (Throwable t) {
            // Not rethrown, because nothing waits on a Read; getData's collectors pick the failure
            // up from the state.
            this.state.setValue(new DataState.ReadFailed(t));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the file; a corrupt one (StreamCorruptedException) is replaced by the default value,
     * which is written over it. If that write fails too, the read error is thrown with it.
     */
    public final Object readDataSafely(Resumable completion) {
        ReadDataContinuation c;
        if (completion instanceof ReadDataContinuation && (((ReadDataContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (ReadDataContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new ReadDataContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object r = c.result;
        if (c.resumeFlags < 2) {
            try {
                if (c.resumeFlags == 0) {
                    c.resumeFlags = 1;
                    r = readFile(c);
                    if (r == suspended) {
                        return r;
                    }
                }
                ResultKt.throwOnFailure(r);
                return r;
            } catch (Throwable t) {
                // Only a corrupt file is replaced; any other read error goes straight up.
                if (!(t instanceof StreamCorruptedException)) {
                    throw SuspendStep.rethrow(t);
                }
                // The read error is kept in the frame so it can carry the write error if replacing
                // the file fails too.
                c.first = t;
            }
            // Example: a file the serializer rejects with StreamCorruptedException is overwritten
            // with the default value, which is then returned as if it had been read.
            c.second = this.serializer.getDefaultValue();
            c.resumeFlags = 2;
            try {
                // A write error becomes a failure Result instead of being thrown, so it meets the
                // same check below as one that arrives on resume.
                r = writeFile(c.second, c);
            } catch (Throwable t) {
                r = ResultKt.createFailure(t);
            }
            if (r == suspended) {
                return r;
            }
        }
        try {
            ResultKt.throwOnFailure(r);
        } catch (Throwable t) {
            ((Throwable) c.first).addSuppressed(t);
            throw SuspendStep.rethrow((Throwable) c.first);
        }
        return c.second;
    }

    /**
     * Reads the value from the file through the serializer; a file not there yet gives the
     * serializer's default value.
     */
    public final Object readFile(Resumable completion) {
        FileInputContinuation c;
        if (completion instanceof FileInputContinuation && (((FileInputContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (FileInputContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new FileInputContinuation(this, completion);
        }
        Object r = c.result;
        try {
            if (c.resumeFlags == 0) {
                try {
                    c.stream = new FileInputStream(this.file);
                } catch (FileNotFoundException e) {
                    // A file that exists but can't be opened is an error; only a missing file
                    // gives the default.
                    if (this.file.exists()) {
                        throw e;
                    }
                    // Nothing is written for a missing file; the file first appears when a value
                    // that differs from the default is written.
                    return this.serializer.getDefaultValue();
                }
                c.resumeFlags = 1;
                r = this.serializer.readFrom(c.stream, c);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            ResultKt.throwOnFailure(r);
            // Closed here only on success; on failure the catch closes it quietly, so an error
            // from close can't hide the read error.
            c.stream.close();
            return r;
        } catch (Throwable t) {
            // c.stream is still null if opening failed, and close skips null.
            close(c.stream);
            throw SuspendStep.rethrow(t);
        }
    }

    /**
     * Writes newData through the serializer to a scratch file, syncs it and renames it over the
     * file, so the file holds either the old value or the new one whole.
     */
    public final Object writeFile(Object newData, Resumable completion) {
        FileOutputContinuation c;
        if (completion instanceof FileOutputContinuation && (((FileOutputContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (FileOutputContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new FileOutputContinuation(this, completion);
        }
        Object r = c.result;
        try {
            if (c.resumeFlags == 0) {
                // The parent directories are made first so the scratch file can be created beside
                // the target, which keeps the rename inside one directory.
                this.file.getAbsoluteFile().getParentFile().mkdirs();
                // Example: for settings.bin the scratch file is settings.bin.tmp; FileOutputStream
                // truncates any file left there by an earlier run.
                c.file = new File(this.file.getAbsolutePath() + ".tmp");
                c.outStream = new FileOutputStream(c.file);
                c.resumeFlags = 1;
                r = this.serializer.writeTo(newData, new FileOutputWrapper(c.outStream), c);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            ResultKt.throwOnFailure(r);
            // Synced before closing and renaming, so the new bytes are on disk before the file
            // name points at them.
            c.outStream.getFD().sync();
            c.outStream.close();
            // renameTo reports failure by returning false, not by throwing.
            if (!c.file.renameTo(this.file)) {
                throw new IOException("Unable to rename " + c.file + " to " + this.file);
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            close(c.outStream);
            // A failure removes the scratch file, and the target keeps its old contents.
            if (c.file != null) {
                c.file.delete();
            }
            throw SuspendStep.rethrow(t);
        }
    }

    /**
     * Runs transform on the current value in the caller's context; a changed value is written and
     * becomes the state. Gives the new value.
     */
    public final Object transformAndWrite(Resumable completion, TwoArgFunction transform, RunContext callerContext) {
        TransformContinuation c;
        if (completion instanceof TransformContinuation && (((TransformContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (TransformContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new TransformContinuation(this, completion);
        }
        Object r = c.result;
        if (c.resumeFlags < 2) {
            if (c.resumeFlags == 0) {
                // The cast holds because handleUpdate calls this only once the state is Ready.
                Object current = ((DataState.Ready) this.state.getValue()).value;
                c.first = current;
                c.resumeFlags = 1;
                // The transform runs in the caller's context, and this frame suspends until it
                // returns.
                r = BuildersKt.withContext(callerContext.context, (scope, k) -> transform.invoke(current, k), c);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            ResultKt.throwOnFailure(r);
            c.second = r;
            // Example: a transform that returns a value equal to the current one skips the write
            // and leaves the state object as it was, so collectors get no new emission.
            if (Objects.equals(c.first, r)) {
                return r;
            }
            c.resumeFlags = 2;
            r = writeFile(r, c);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        ResultKt.throwOnFailure(r);
        // The state changes only after the write succeeds, so a failed write leaves the old value
        // both in the state and in the file.
        this.state.setValue(new DataState.Ready(c.second));
        return c.second;
    }

    /**
     * Used on failure paths, where an error from close must not replace the error already being
     * thrown.
     */
    private static void close(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // the error that brought us here is the one to report
            }
        }
    }
}
