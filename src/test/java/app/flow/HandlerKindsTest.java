/*
 * Tests the behaviours of CallbackHandler and CompletionHandler that are chosen by the int passed
 * to their constructors. The callback kinds cover taking a span of a string, deep-link key use and
 * copying a Throwable. The completion kinds cover moving a back-stack entry to where the navigator
 * went, observing a fragment's view lifecycle, and passing elements to an undelivered-element
 * handler.
 */
package app.flow;

import static org.junit.Assert.*;

import android.os.Bundle;

import app.basics.PairValue;
import app.channels.*;
import app.fragmenthost.HostedFragment;
import app.fragmentnav.FragmentDestinationNavigator;
import app.functions.OneArgFunction;
import app.navigation.*;
import app.ranges.IntSpan;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.Lifecycle;

/** CallbackHandler and CompletionHandler kinds. */
@RunWith(RobolectricTestRunner.class)
public class HandlerKindsTest {
    /**
     * navigate ignores its inputs and returns whatever is in the to field, so a test picks the
     * navigator's answer by setting it.
     */
    static class Nav extends DestinationNavigator {
        Destination to;

        @Override
        public Destination navigate(Destination destination, Bundle arguments, NavigationOptions options) {
            return to;
        }
    }

    @Test
    public void callbackKind7TakesTheSpanInclusive() {
        // The span 2..4 over abcdef takes indexes 2, 3 and 4, giving cde, so the end index is
        // included.
        assertEquals("cde", new CallbackHandler(7, "abcdef").invoke(new IntSpan(2, 4)));
    }

    @Test
    public void callbackKind2IsTrueOnlyForKeysNoArgumentUses() {
        // The pattern is built from id, a query param q naming sort, and frag. Each of those keys
        // is reported as used (false), while page, named nowhere, gives true.
        CallbackHandler unused = new CallbackHandler(2, new DeepLinkPattern(new ArrayList<>(List.of("id")), Map.of("q", new QueryParam(List.of("sort"))), List.of("frag")));
        for (String used : List.of("id", "sort", "frag")) {
            assertEquals(false, unused.invoke(used));
        }
        assertEquals(true, unused.invoke("page"));
    }

    @Test
    public void callbackKind8KeepsACopyOnlyWithTheOriginalsMessage() {
        Throwable original = new IllegalStateException("bad");
        // The copier's result is kept when its message equals the original's message or the
        // original's toString. A different message, or a copier that throws, yields null.
        assertEquals("bad", copy(original, t -> new RuntimeException("bad")).getMessage());
        assertNotNull(copy(original, t -> new RuntimeException(original.toString())));
        assertNull(copy(original, t -> new RuntimeException("other")));
        assertNull(copy(original, t -> {
            throw new IllegalArgumentException();
        }));
    }

    private static Throwable copy(Throwable original, OneArgFunction copier) {
        return (Throwable) new CallbackHandler(8, copier).invoke(original);
    }

    @Test
    public void completionKind1MapsAnEntryToWhereTheNavigatorWent() {
        Bundle defaults = new Bundle(), args = new Bundle();
        defaults.putString("a", "default");
        defaults.putString("b", "default");
        args.putString("a", "given");
        Destination from = new Destination(new Bundle()), to = new Destination(defaults);
        BackStackEntry entry = new BackStackEntry(null, from, args, Lifecycle.State.CREATED, null);
        Nav nav = new Nav();
        nav.state = new NavigatorStateHolder(new ControllerState(null, "vm", Lifecycle.State.RESUMED));
        CompletionHandler handler = new CompletionHandler(nav, null, null, 1);
        // With to still null the navigator went nowhere, so invoke returns null, and an entry
        // without a destination also gives null.
        assertNull(handler.invoke(entry));
        assertNull(handler.invoke(new BackStackEntry(null, null, args, Lifecycle.State.CREATED, null)));
        nav.to = from;
        // Navigating to the entry's own destination returns that same entry unchanged.
        assertSame(entry, handler.invoke(entry));
        nav.to = to;
        // A new destination yields a new entry. Arguments given in the entry win over the
        // destination's defaults (a=given, b=default), and the host lifecycle state comes from the
        // ControllerState as RESUMED, not the entry's CREATED.
        BackStackEntry moved = (BackStackEntry) handler.invoke(entry);
        assertSame(to, moved.destination);
        assertEquals("given|default", moved.getArguments().getString("a") + "|" + moved.getArguments().getString("b"));
        assertEquals(Lifecycle.State.RESUMED, moved.hostLifecycleState);
    }

    @Test
    public void completionKind2ObservesTheViewOnlyWithoutAPendingOp() {
        FragmentDestinationNavigator nav = new FragmentDestinationNavigator();
        nav.state = new NavigatorStateHolder(null);
        // Only the tag pending has an outstanding op, so only its entry stays in
        // transitionsInProgress after its view is destroyed. The free fragment's observer removes
        // its own entry.
        nav.pendingOps.add(new PairValue("pending", false));
        for (String tag : List.of("pending", "free")) {
            HostedFragment fragment = new HostedFragment(tag);
            BackStackEntry entry = new BackStackEntry(null, null, null, Lifecycle.State.CREATED, null);
            nav.state.transitionsInProgress.add(entry);
            fragment.getViewLifecycle().getLifecycle().setCurrentState(Lifecycle.State.CREATED);
            new CompletionHandler(nav, fragment, entry, 2).invoke(fragment.getViewLifecycle());
            fragment.getViewLifecycle().getLifecycle().setCurrentState(Lifecycle.State.DESTROYED);
            assertEquals(tag.equals("pending"), nav.state.transitionsInProgress.contains(entry));
        }
    }

    @Test
    public void completionKind3And4HandElementsToTheUndeliveredHandler() {
        List<Object> got = new ArrayList<>();
        BufferedQueue queue = new BufferedQueue((OneArgFunction) got::add);
        // Kind 3 passes its element to the queue's handler unless it is the EMPTY_SLOT marker, so
        // only x arrives from the queue calls. Kind 4 calls the given function directly with y.
        new CompletionHandler(QueueConstants.EMPTY_SLOT, queue, null, 3).invoke(null);
        new CompletionHandler("x", queue, null, 3).invoke(null);
        new CompletionHandler((OneArgFunction) got::add, "y", null, 4).invoke(null);
        assertEquals(List.of("x", "y"), got);
    }
}
