// Stand-in for the ads SDK's banner ad view (AdView).
package t1;

import android.content.Context;

public class j_2 extends l_2 {
    public j_2(Context context) {
        super(context);
    }
}
