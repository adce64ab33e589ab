// Stand-in for the ads SDK's ad request builder (AdRequest.Builder): collects network extras.
package t1;

import android.os.Bundle;

public class f_2 {
    public final int kind;
    public final Bundle extras = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Adds network extras, e.g. "collapsible" for a collapsible banner. */
    public f_2 b(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
