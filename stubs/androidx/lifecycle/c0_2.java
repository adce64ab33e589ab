// Stand-in for AndroidX ViewModelStore: the view models of one owner, by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class c0_2 {
    private final HashMap<String, S_2> models = new HashMap<>();

    public S_2 get(String key) {
        return models.get(key);
    }

    public void put(String key, S_2 model) {
        models.put(key, model);
    }

    public void clear() {
        for (S_2 model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
