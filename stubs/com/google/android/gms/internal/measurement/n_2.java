// Stand-in for a measurement-script value; o is undefined.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 o = new n_2();
}
