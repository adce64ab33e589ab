// Stand-in for a measurement-script call, evaluated by running the function it names with its arguments.
package com.google.android.gms.internal.measurement;

public final class o_2 extends n_2 {
    public final String function;
    public final String[] args;

    public o_2(String function, String[] args) {
        this.function = function;
        this.args = args;
    }
}
