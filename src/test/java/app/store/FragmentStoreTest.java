/*
 * Tests several roles of FragmentStore, each picked by the constructor used: a request-log entry
 * written as JSON, a mode-6 evaluator, a mode-7 handler that rethrows a stored failure, a serial
 * task queue and a message actor. Fields such as activeFragments, helper and extras hold different
 * objects in each role, so each cast holds only for the constructor in that test.
 */
package app.store;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.util.JsonWriter;

import app.channels.BufferedQueue;
import app.flow.CompletionHandler;
import app.functions.*;

import com.google.android.gms.internal.measurement.*;

import java.io.StringWriter;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import registry.ModuleRegistry;
import scope.ScriptScope;
import tasks.DeferredResult;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreTest {
    @Test
    public void writeJsonWritesRequestLineHeadersAndBody() throws Exception {
        StringWriter out = new StringWriter();
        // writeJson writes a named member, which JsonWriter accepts only inside an open object, so
        // the test opens and closes the outer one itself.
        JsonWriter writer = new JsonWriter(out).beginObject();
        new FragmentStore("u", "GET", Map.of("Accept", List.of("a", "b")), "hi".getBytes()).writeJson(writer);
        writer.endObject().close();
        // One {name, value} entry per header value, with the header name repeated.
        assertEquals("{\"params\":{\"firstline\":{\"uri\":\"u\",\"verb\":\"GET\"},\"headers\":[{\"name\":\"Accept\",\"value\":\"a\"},"
                + "{\"name\":\"Accept\",\"value\":\"b\"}],\"body\":\"aGk=\\n\"}}", out.toString());
    }

    @Test
    public void evaluateLoadsModulesAndCountsStatements() {
        FragmentStore store = new FragmentStore(6);
        ScriptScope child = (ScriptScope) store.activeFragments;
        n_2 platform = ((ModuleRegistry) store.helper).modules.get("internal.platform");
        assertSame(platform, store.evaluate(child, new H1_2("require", new String[] {"internal.platform"})));
        assertSame(n_2.o, store.evaluate(child, new H1_2("require", new String[] {"none"})));
        // Reads 3.0 after three evaluate calls on this store, this one included.
        assertEquals(3.0, ((g_2) store.evaluate(child, new H1_2("runtime.counter", null))).value, 0);
    }

    @Test
    public void mode7RethrowsAStoredFailureOnTheMainLooper() {
        FragmentStore store = new FragmentStore(7);
        store.extras = new IllegalStateException();
        ((Handler) store.activeFragments).sendEmptyMessage(0);
        // sendEmptyMessage only queues the message; the failure surfaces from idle(), which runs
        // it on the test thread.
        assertThrows(IllegalStateException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void submitRunsCallablesInOrderPastFailures() throws Exception {
        DeferredResult start = new DeferredResult();
        start.setResult(null);
        // Four pool threads are free, so only the queue's chaining keeps the callables in order.
        FragmentStore store = new FragmentStore(Executors.newFixedThreadPool(4), start, new Object(), null);
        // The callables add from pool threads.
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 4; i++) {
            int n = i;
            store.submit(() -> {
                // Sleeps 4, 3, 2 and 1 ms, so if run in parallel the last would finish first.
                Thread.sleep(4 - n);
                ran.add(n);
                // For n = 1 this divides by zero; the expected list shows the later callables
                // still run.
                return 1 / (n - 1);
            });
        }
        // List.add returns true, so this returns the already resolved start.
        store.submitTask(() -> ran.add(4) ? start : null);
        CountDownLatch done = new CountDownLatch(1);
        store.submit(() -> ran.add(5)).addWaiter(task -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2, 3, 4, 5), ran);
    }

    @Test
    public void offerThenCloseDrainsToTheUndeliveredHandler() {
        List<Runnable> dispatched = new ArrayList<>();
        List<Object> consumed = new ArrayList<>(), closedWith = new ArrayList<>(), undelivered = new ArrayList<>();
        Job job = JobKt.Job(null);
        TwoArgFunction consume = (message, continuation) -> consumed.add(message);
        // The dispatcher only records runnables, so nothing runs until the test runs them; only
        // the first offer launches a consumer, hence one dispatch.
        FragmentStore actor = new FragmentStore(CoroutineScopeKt.CoroutineScope(job.plus(ExecutorsKt.from(dispatched::add))), consume, new BufferedQueue(null), new AtomicInteger());
        job.invokeOnCompletion(new CompletionHandler((OneArgFunction) closedWith::add, actor, (TwoArgFunction) (message, cause) -> undelivered.add(message), 0));
        for (int i = 0; i < 40; i++) {
            actor.offer(new actor.ActorMessage() { });
        }
        job.cancel(null);
        // the consumer that the first offer started runs only now, cancelled
        dispatched.forEach(Runnable::run);
        // No message reached consume: all 40 went to the undelivered function.
        assertEquals(List.of(0, 40, 1), List.of(consumed.size(), undelivered.size(), dispatched.size()));
        assertTrue(closedWith.get(0) instanceof CancellationException);
        assertThrows(CancellationException.class, () -> actor.offer(null));
    }
}
