// Stand-in for AndroidX Fragment under the name fragment.BaseFragment; the body is fragments.FragmentItem.
package fragment;

import fragments.FragmentItem;

public class BaseFragment extends FragmentItem {
}
