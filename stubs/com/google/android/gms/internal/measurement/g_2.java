// Stand-in for a measurement-script number value.
package com.google.android.gms.internal.measurement;

public final class g_2 extends n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }
}
