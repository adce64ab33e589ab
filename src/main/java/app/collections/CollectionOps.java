/*
 * Static collection helper used by ListOps.concat.
 */
package app.collections;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * Adds every element of elements to destination.
     */
    public static void addAll(Iterable elements, Collection destination) {
        // Adds in iteration order; whether duplicates land depends on destination's add.
        for (Object element : elements) {
            destination.add(element);
        }
    }
}
