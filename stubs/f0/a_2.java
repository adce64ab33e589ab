// Stand-in for AndroidX BackStackRecord under the name f0.a_2; the body is fragment.FragmentRecord.
package f0;

import fragment.FragmentRecord;

public class a_2 extends FragmentRecord {
    public a_2(O_2 manager) {
        super(manager);
    }

    public final void h(int containerId, y_2 fragment, String tag) {
        replace(containerId, fragment, tag);
    }

    public final void c(String name) {
        addToBackStack(name);
    }

    public final void e(boolean allowStateLoss) {
        commitInternal(allowStateLoss);
    }
}
