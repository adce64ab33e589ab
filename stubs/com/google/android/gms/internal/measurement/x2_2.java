// Stand-in for measurement-script helpers: s turns a statement into its value, C counts a run statement.
package com.google.android.gms.internal.measurement;

import scope.ScriptScope;

public final class x2_2 {
    private x2_2() {
    }

    /**
     * A statement with arguments is a call (o_2); one without is a name to look up (q_2).
     */
    public static n_2 s(H1_2 statement) {
        return statement.args == null ? new q_2(statement.name) : new o_2(statement.name, statement.args);
    }

    /**
     * Adds one to runtime.counter in the root scope.
     */
    public static void C(ScriptScope root) {
        root.define("runtime.counter", new g_2(((g_2) root.get("runtime.counter")).value + 1));
    }
}
