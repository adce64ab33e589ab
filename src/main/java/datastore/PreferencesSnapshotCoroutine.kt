/*
 * Copies the receiver's map into a new MutablePreferences, runs block on that copy and returns it;
 * the receiver must be a MutablePreferences.
 */
package datastore

import java.util.Collections
import java.util.LinkedHashMap

suspend fun Preferences.preferencesSnapshot(block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    return MutablePreferences(LinkedHashMap(map), false).apply { block() }
}
