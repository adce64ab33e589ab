// Stand-in for the measurement-script module registry: the modules that require can load, by name.
package registry;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public final class ModuleRegistry {
    public final HashMap<String, n_2> modules;

    public ModuleRegistry(int capacity) {
        this.modules = new HashMap<>(capacity);
    }
}
