/*
 * Gives callback.AdsCallback a name in the adcallback package, adding no members.
 */
package adcallback;

public interface AdsCallback extends callback.AdsCallback {
}
