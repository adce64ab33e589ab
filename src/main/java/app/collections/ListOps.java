/*
 * Builds new lists by joining a collection and an iterable without touching either input.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListOps {
    private ListOps() {
    }

    /**
     * A new list with the elements of first followed by those of second.
     */
    public static ArrayList concat(Collection first, Iterable second) {
        // Copying first keeps the caller's collection unchanged; second is then appended through
        // CollectionOps.addAll.
        ArrayList result = new ArrayList(first);
        CollectionOps.addAll(second, result);
        return result;
    }

    public static ArrayList concatAll(Collection first, Iterable second) {
        return concat(first, second);
    }
}
