package app.collections;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * Adds every element of elements to destination.
     */
    public static boolean addAll(Iterable elements, Collection destination) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
