/*
 * Checks three lazy providers: a lazy that runs its supplier once, a set supplier that resolves
 * its providers on the first get and keeps the returned set live, and a deferred provider whose
 * waiters are told when it resolves, or at once if added afterwards.
 */
package app.util.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.util.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyProvidersTest {
    @Test
    public void synchronizedLazyComputesOnce() {
        AtomicInteger calls = new AtomicInteger();
        SynchronizedLazy lazy = new SynchronizedLazy(() -> {
            calls.incrementAndGet();
            return null;
        });
        // A null result still counts as computed, so the second get does not call the supplier
        // again.
        assertNull(lazy.get());
        assertNull(lazy.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void setSupplierResolvesProvidersOnFirstGetAndShowsLaterOnes() {
        SetSupplier supplier = new SetSupplier(List.of((Provider) () -> "a", () -> "b"));
        Set values = (Set) supplier.get();
        assertEquals(Set.of("a", "b"), values);
        supplier.add(() -> "c");
        // The set object from the first get now holds c too: get returned a live set, not a copy.
        assertEquals(Set.of("a", "b", "c"), values);
    }

    @Test
    public void deferredProviderTellsListenersBeforeAndAfterResolving() {
        DeferredProvider deferred = new DeferredProvider(DeferredProvider.waiterPool, DeferredProvider.PENDING);
        List heard = new ArrayList();
        deferred.addWaiter(p -> heard.add("early " + ((Provider) p).get()));
        deferred.addWaiter(p -> heard.add("second " + ((Provider) p).get()));
        assertNull(deferred.get());
        deferred.resolve(() -> "v");
        deferred.addWaiter(p -> heard.add("late " + ((Provider) p).get()));
        assertEquals(List.of("early v", "second v", "late v"), heard);
    }
}
