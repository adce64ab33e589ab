// Stand-in for the measurement-script require function: loads a module by name from its registry.
package com.google.android.gms.internal.measurement;

import registry.ModuleRegistry;

public final class L4_2 extends n_2 {
    private final ModuleRegistry registry;

    public L4_2(ModuleRegistry registry) {
        this.registry = registry;
    }

    /**
     * The module named by the first argument, or undefined when there is none of that name.
     */
    public final n_2 call(String[] args) {
        return this.registry.modules.getOrDefault(args[0], n_2.o);
    }
}
