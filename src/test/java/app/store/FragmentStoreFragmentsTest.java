/*
 * Unit tests of FragmentStore's two lists. In the list of added fragments, adding one twice throws
 * and removing it empties the list. In the list of active state holders, makeInactive leaves a
 * null slot behind.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fragments.FragmentItem;
import fragments.FragmentStateHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreFragmentsTest {
    private final FragmentStore store = new FragmentStore(0);
    private final FragmentItem fragment = new FragmentItem();

    @Test
    public void addingAFragmentTwiceThrows() {
        store.addFragment(fragment);
        // addFragment sets the fragment's added flag, and the failed second add leaves exactly one
        // entry.
        assertTrue(fragment.added);
        assertThrows(IllegalStateException.class, () -> store.addFragment(fragment));
        assertEquals(Arrays.asList(fragment), store.getFragments());
        store.removeFragment(fragment);
        assertTrue(store.getFragments().isEmpty());
    }

    @Test
    public void makeInactiveNullsTheSlotThatOnlyGetActiveFragmentsStillCounts() {
        FragmentStateHolder holder = new FragmentStateHolder(null, fragment);
        store.makeActive(holder);
        // A second holder for the same fragment is ignored.
        store.makeActive(new FragmentStateHolder(null, fragment));
        assertSame(holder, store.getActiveStateHolders().get(0));
        // While active, the fragment is found by its who key.
        assertSame(fragment, store.findFragmentByWho(fragment.who));

        store.makeInactive(holder);
        assertNull(store.findActiveFragment(fragment.who));
        assertTrue(store.getActiveStateHolders().isEmpty());
        // makeInactive drops the holder from getActiveStateHolders, but getActiveFragments still
        // returns its slot as a single null.
        assertEquals(Arrays.asList((FragmentItem) null), store.getActiveFragments());
    }
}
