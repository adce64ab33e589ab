// Stand-in for an ads SDK internal value that AG subclasses are built with.
package com.google.android.gms.internal.ads;

public class CG {
}
