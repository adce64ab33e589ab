/*
 * Subclass of AG that only passes its CG argument on to the superclass constructor.
 */
package com.google.android.gms.internal.ads;

public final class lI extends AG {
    public lI(CG cg) {
        super(cg);
    }
}
