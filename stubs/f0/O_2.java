// Stand-in for AndroidX FragmentManager under the name f0.O_2; the body is fragment.SupportFragmentManager.
package f0;

import fragment.SupportFragmentManager;

public class O_2 extends SupportFragmentManager {
    public O_2(A_2 host) {
        super(host);
    }

    public final void O() {
        popBackStack();
    }
}
