// Stand-in for an ads SDK internal base class: it keeps the CG it is built with.
package com.google.android.gms.internal.ads;

public abstract class AG {
    public final CG cg;

    public AG(CG cg) {
        this.cg = cg;
    }
}
