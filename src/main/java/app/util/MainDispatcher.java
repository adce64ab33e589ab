package app.util;

import kotlinx.coroutines.Dispatchers;

/** The main-thread dispatcher; immediate runs at once when already on the main thread. */
public final class MainDispatcher {
    public final n4.j_2 immediate = new n4.k_2(Dispatchers.getMain().getImmediate());
}
