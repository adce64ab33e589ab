// Stand-in for the measurement-script scope: named values, looked up here and then in the enclosing scopes.
package scope;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

import runtime.RuntimeHelper;

public final class ScriptScope {
    public final ScriptScope parent;
    public final RuntimeHelper runtime;
    private final HashMap<String, n_2> values = new HashMap<>();

    public ScriptScope(ScriptScope parent, RuntimeHelper runtime) {
        this.parent = parent;
        this.runtime = runtime;
    }

    public final ScriptScope createChild() {
        return new ScriptScope(this, this.runtime);
    }

    public final void define(String name, n_2 value) {
        this.values.put(name, value);
    }

    /**
     * The value of name in the nearest scope that has it, or undefined (n_2.o).
     */
    public final n_2 get(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return n_2.o;
    }
}
