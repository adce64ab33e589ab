/*
 * Calls two suspend helpers from Java through runBlocking: preferencesSnapshot runs an edit on a
 * copy, and readyMark sets ready on whatever its block returns.
 */
package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class PreferencesHelpersTest {
    @Test
    public void snapshotEditsACopy() throws Exception {
        // Map.of gives an immutable map, so it is wrapped in a LinkedHashMap.
        MutablePreferences prefs = new MutablePreferences(new LinkedHashMap(Map.of("a", 1)), true);
        MutablePreferences copy = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) ->
                PreferencesSnapshotCoroutineKt.preferencesSnapshot(prefs, (p, k2) -> {
                    ((MutablePreferences) p).preferencesMap.put("a", 2);
                    return Unit.INSTANCE;
                }, k));
        assertEquals(Map.of("a", 1), prefs.preferencesMap);
        assertEquals(Map.of("a", 2), copy.preferencesMap);
        // The copy is not ready, even though the source was made with ready true.
        assertFalse(copy.ready.get());
    }

    @Test
    public void readyMarkMarksTheResult() throws Exception {
        MutablePreferences edited = new MutablePreferences(new LinkedHashMap(), false);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) ->
                ReadyMarkCoroutineKt.readyMark(new MutablePreferences(new LinkedHashMap(), false), (p, k2) -> edited, k));
        // The block ignores its input and returns edited, and that returned object is the one
        // marked.
        assertTrue(result == edited && edited.ready.get());
    }
}
