// Stand-in for an ads SDK internal event interface (ll implements it).
package com.google.android.gms.internal.ads;

public interface Uj {
    void a();

    void b();

    void m();

    void n();

    void q(Wd wd, String first, String second);

    void s();
}
