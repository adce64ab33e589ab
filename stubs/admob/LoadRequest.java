// Stand-in for the ads SDK's ad request (AdRequest): what a builder collected.
package admob;

import android.os.Bundle;

public class LoadRequest {
    public final Bundle extras;

    public LoadRequest(RequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
