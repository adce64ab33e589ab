// Stand-in for a measurement-script name reference, evaluated by looking the name up in a scope.
package com.google.android.gms.internal.measurement;

public final class q_2 extends n_2 {
    public final String name;

    public q_2(String name) {
        this.name = name;
    }
}
