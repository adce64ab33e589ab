// Stand-in for AndroidX FragmentActivity under the name f0.B_2; the body is fragments.HostActivity.
package f0;

import fragments.HostActivity;

public abstract class B_2 extends HostActivity {
}
