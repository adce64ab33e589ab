// Stand-in for the ads SDK's ad request (AdRequest): what a builder collected.
package t1;

import android.os.Bundle;

public class g_2 {
    public final Bundle extras;

    public g_2(f_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}
