// Stand-in for the consent SDK's ConsentInformation: no network; the answer it stores says whether ads may be requested.
package i2;

public final class Z_2 {
    /** Performs the update requests. */
    public final d0_2 b = new d0_2(this);
    /** Guards d and e. */
    public final Object c = new Object();
    /** An update was requested in this run of the app. */
    public boolean d;
    /** The last answer allows ads. */
    public boolean e;

    /** canRequestAds: an update was requested and its answer allows ads. */
    public boolean a() {
        synchronized (c) {
            return d && e;
        }
    }
}
