/*
 * Implements Uj with all six methods left empty, so an instance can be passed wherever a Uj is
 * needed. Every call on it is ignored, including the Wd and two strings given to q.
 */
package com.google.android.gms.internal.ads;

public final class ll implements Uj {
    @Override // com.google.android.gms.internal.ads.Uj
    public final void a() {
    }

    @Override // com.google.android.gms.internal.ads.Uj
    public final void b() {
    }

    @Override // com.google.android.gms.internal.ads.Uj
    public final void m() {
    }

    @Override // com.google.android.gms.internal.ads.Uj
    public final void n() {
    }

    @Override // com.google.android.gms.internal.ads.Uj
    public final void q(Wd wd, String first, String second) {
    }

    @Override // com.google.android.gms.internal.ads.Uj
    public final void s() {
    }
}
