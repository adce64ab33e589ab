// Stand-in for an ads SDK internal value that Uj.q receives.
package com.google.android.gms.internal.ads;

public class Wd {
}
