package datastore

/**
 * block must return a MutablePreferences, or the cast throws ClassCastException.
 */
suspend fun Preferences.readyMark(
    block: suspend (Preferences) -> Preferences
): Preferences {
    val result = block(this)
    // flag the returned preferences as ready
    (result as MutablePreferences).ready.set(true)
    return result
}
