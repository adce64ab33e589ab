// Stand-in for the measurement-script "internal.platform" module, the value that require hands back for it.
package com.google.android.gms.internal.measurement;

public final class m0_2 extends n_2 {
}
