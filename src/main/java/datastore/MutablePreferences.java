/*
 * Holds the preference map as given plus an atomic ready flag; the serializer creates both the
 * default value and every read value with ready true.
 */
package datastore;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences as a map of name to value; ready marks them as finished with.
 */
public final class MutablePreferences extends Preferences {
    public final Map preferencesMap;
    public final AtomicBoolean ready;

    public MutablePreferences(Map preferencesMap, boolean ready) {
        this.preferencesMap = preferencesMap;
        this.ready = new AtomicBoolean(ready);
    }
}
