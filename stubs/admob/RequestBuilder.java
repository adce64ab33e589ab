// Stand-in for the ads SDK's ad request builder (AdRequest.Builder): collects network extras.
package admob;

import android.os.Bundle;

public class RequestBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Adds network extras, e.g. "collapsible" for a collapsible banner. */
    public RequestBuilder addNetworkExtrasBundle(Bundle networkExtras) {
        // Extras go into one merged bundle; the SDK keys network extras by adapter class.
        extras.putAll(networkExtras);
        return this;
    }
}
