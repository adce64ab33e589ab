package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, Kotlin's Function1, so it can be handed to kotlinx-coroutines.
 */
public interface OneArgFunction extends Function1 {
}
