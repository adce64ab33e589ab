/*
 * Holds one process-wide, mutable ad unit id, which stays null until something assigns it.
 */
package util;

public final class AppUtils {
    /** The interstitial unit that AdHelper.show asks LoadAdsReplaceFragment to load. */
    public static String interstitialAdUnitId;
}
