// Stand-in for AndroidX ViewModel: a screen's model that outlives its views; closes what it holds when cleared.
package androidx.lifecycle;

import java.util.HashMap;

public abstract class ViewModel {
    // Lock for creating the view-model scope once per model.
    public static final Object VIEW_MODEL_SCOPE_LOCK = new Object();
    private final HashMap<String, AutoCloseable> closeables = new HashMap<>();

    public void addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            closeables.put(key, closeable);
        }
    }

    public AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    public final void clear() {
        synchronized (closeables) {
            for (AutoCloseable closeable : closeables.values()) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            closeables.clear();
        }
    }
}
