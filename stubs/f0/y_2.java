// Stand-in for AndroidX Fragment under the name f0.y_2; the body is fragments.FragmentItem.
package f0;

import fragment.BaseFragment;

public class y_2 extends BaseFragment {
}
