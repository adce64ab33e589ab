// Stand-in for the consumer coroutine of DataStore's SimpleActor: takes a FragmentStore actor's messages in order.
package actor;

import app.channels.BufferedQueue;
import app.store.FragmentStore;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ActorLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FragmentStore actor;
    // 1 once a message was handed to the consumer
    private int label;

    public ActorLoop(FragmentStore actor, Continuation completion) {
        super(2, completion);
        this.actor = actor;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActorLoop(this.actor, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActorLoop) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Hands the next message to the consumer (the suspend function in activeFragments) until no
     * offered message is left; stops when the actor's scope is no longer active.
     */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AtomicInteger pending = (AtomicInteger) this.actor.helper;
        // resumed after the consumer suspended on a message
        if (this.label == 1 && pending.decrementAndGet() == 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        do {
            CoroutineScopeKt.ensureActive((CoroutineScope) this.actor.addedFragments);
            Object message = ((BufferedQueue) this.actor.extras).receive();
            if (((Function2) this.actor.activeFragments).invoke(message, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } while (pending.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
