// Stand-in for kotlinx's BuildersKt (p is launch, body: app.util.CoroutineLauncher) and Kotlin's trimIndent (w).
package l4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class i_2 {
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return app.util.CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static String w(String text) {
        return StringsKt.trimIndent(text);
    }
}
