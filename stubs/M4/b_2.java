// Stand-in for Kotlin's ResultKt: z is throwOnFailure.
package M4;

import kotlin.ResultKt;

public final class b_2 {
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
