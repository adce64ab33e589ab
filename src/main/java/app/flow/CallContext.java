/*
 * Message that carries a transform, an AwaitableResult to complete, the last DataState seen and
 * the caller's RunContext as one unit.
 */
package app.flow;

import app.checks.Checks;
import app.concurrent.AwaitableResult;
import app.concurrent.AwaitableResultImpl;
import app.coroutine.RunContext;
import app.functions.TwoArgFunction;

public final class CallContext extends StoreMessage {
    public final TwoArgFunction context;
    public final AwaitableResult handler;
    public final DataState config;
    public final RunContext callerContext;

    public CallContext(TwoArgFunction transform, AwaitableResultImpl ack, DataState lastState, RunContext callerContext) {
        // Only callerContext is checked; a null transform, ack or lastState is stored as given.
        Checks.checkNotNull("callerContext", callerContext);
        this.context = transform;
        this.handler = ack;
        this.config = lastState;
        this.callerContext = callerContext;
    }
}
