/*
 * Tests CoroutineOps, a preferences store bound to one file and a coroutine scope: process applies
 * a transform as an update, and reads take the first value of getData. Suspend calls are driven
 * from Java by passing the Continuation k into Kotlin functions inside runBlocking. The cases
 * cover persistence across stores, one store per file while its scope lives, failed init kept for
 * readers and retried by updates, and an unreadable file replaced by the default.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.companions.Companions;
import app.coroutine.Resumable;
import app.functions.TwoArgFunction;

import datastore.MutablePreferences;
import datastore.Preferences;
import datastore.PreferencesSerializer;
import datastore.PreferencesSnapshotCoroutineKt;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineOpsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // adds 1 to "count" in a snapshot of the preferences
    private final TwoArgFunction bump = (prefs, k) -> PreferencesSnapshotCoroutineKt.preferencesSnapshot((Preferences) prefs, (p, k2) -> {
        ((MutablePreferences) p).preferencesMap.merge("count", 1, (a, b) -> (Integer) a + (Integer) b);
        return Unit.INSTANCE;
    }, (Continuation) k);

    private static Object run(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        // runBlocking holds the test thread until the block and any suspend call in it finish,
        // then returns the block's value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static CoroutineScope newScope() {
        // Each scope gets its own Job on the IO dispatcher, so cancelling one store's scope leaves
        // other stores running.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job((Job) null)));
    }

    private static Map read(CoroutineOps store) throws InterruptedException {
        // first collects the data flow only until its first value, the current preferences, and
        // the map is unwrapped from that.
        return ((MutablePreferences) run((s, k) -> FlowKt.first(store.getData(), k))).preferencesMap;
    }

    @Test
    public void updatesAreWrittenAndAnotherStoreReadsThemBack() throws Exception {
        File file = new File(folder.getRoot(), "prefs/settings.prefs");
        CoroutineScope scope = newScope();
        CoroutineOps store = new CoroutineOps(file, new PreferencesSerializer(), null, scope);
        run((s, k) -> store.process(bump, Resumable.of(k)));
        // The second bump starts from the first one's result, so count goes 1 then 2.
        Object second = run((s, k) -> store.process(bump, Resumable.of(k)));
        assertEquals(Map.of("count", 2), ((MutablePreferences) second).preferencesMap);
        // one store a file while its scope lives
        assertThrows(IllegalStateException.class, () -> new CoroutineOps(file, new PreferencesSerializer(), null, newScope()));

        Job job = scope.getCoroutineContext().get(Job.Key);
        // Cancelling and joining the scope's Job ends the store. Its state becomes a FailedResult,
        // and a new store for the same file is then allowed and reads count 2 back from disk.
        job.cancel(null);
        run((s, k) -> job.join(k));
        assertTrue(store.state.getValue() instanceof FailedResult);
        assertEquals(Map.of("count", 2), read(new CoroutineOps(file, new PreferencesSerializer(), null, newScope())));
    }

    @Test
    public void failedInitIsKeptForReadersAndThrownToUpdatersUntilItSucceeds() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        // seed ignores its input and returns a new map holding only seed=true.
        TwoArgFunction seed = (prefs, k) -> new MutablePreferences(new HashMap(Map.of("seed", true)), true);
        TwoArgFunction init = (api, k) -> {
            // Attempts 1 and 2 throw, so the init succeeds only on the third run.
            if (attempts.incrementAndGet() <= 2) {
                throw new IllegalStateException("boom " + attempts.get());
            }
            return Companions.runSteps(SharedDefaults.scope, List.of(seed), (FlowOps) api, Resumable.of((Continuation) k));
        };
        CoroutineOps store = new CoroutineOps(new File(folder.getRoot(), "init.prefs"), new PreferencesSerializer(), List.of(init), newScope());

        // The first read triggers attempt 1, and the reader receives that failure as the thrown
        // exception.
        assertEquals("boom 1", assertThrows(IllegalStateException.class, () -> read(store)).getMessage());
        // an update made after that failure retries the init, which fails again
        assertEquals("boom 2", assertThrows(IllegalStateException.class, () -> run((s, k) -> store.process(bump, Resumable.of(k)))).getMessage());
        // On attempt 3 the init succeeds and applies seed, then bump adds count=1 on top, so both
        // keys are present.
        Object value = run((s, k) -> store.process(bump, Resumable.of(k)));
        assertEquals(Map.of("seed", true, "count", 1), ((MutablePreferences) value).preferencesMap);
    }

    @Test
    public void corruptFileIsReplacedByTheDefault() throws Exception {
        File file = new File(folder.getRoot(), "bad.prefs");
        // one entry "k" of unknown type 9
        Files.write(file.toPath(), new byte[] {0, 0, 0, 1, 0, 1, 'k', 9});
        // A file the serializer can't parse reads as empty preferences instead of failing.
        assertTrue(read(new CoroutineOps(file, new PreferencesSerializer(), null, newScope())).isEmpty());
        // The corrupt eight bytes were overwritten, and the file now holds the shorter encoding of
        // the empty default.
        assertEquals(4, file.length());
    }
}
