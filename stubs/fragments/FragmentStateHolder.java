// Stand-in for AndroidX FragmentStateManager: moves one fragment up and down its lifecycle.
package fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.n_2;
import androidx.lifecycle.x_2;

import fragment.SupportFragmentManager;

public final class FragmentStateHolder {
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final FragmentItem fragment;
    private final SupportFragmentManager manager;

    public FragmentStateHolder(SupportFragmentManager manager, FragmentItem fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    // Steps the fragment one level at a time to target; 0 destroys it.
    public void moveTo(int target) {
        FragmentItem f = fragment;
        while (f.state < target) {
            switch (f.state) {
                case 0:
                    f.R = manager.host;
                    if (f.retainInstance) {
                        ((RetainedState) manager.store.helper).retained.put(f.who, f);
                    }
                    f.b0 = false;
                    f.y(null);
                    checkCalled("onCreate");
                    f.lifecycle.setCurrentState(n_2.CREATED);
                    break;
                case CREATED:
                    createView();
                    break;
                case VIEW_CREATED:
                    f.lifecycle.setCurrentState(n_2.STARTED);
                    f.viewLifecycle.setCurrentState(n_2.STARTED);
                    break;
                default:
                    f.b0 = false;
                    f.G();
                    checkCalled("onResume");
                    f.lifecycle.setCurrentState(n_2.RESUMED);
                    f.viewLifecycle.setCurrentState(n_2.RESUMED);
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case RESUMED:
                    f.viewLifecycle.setCurrentState(n_2.STARTED);
                    f.lifecycle.setCurrentState(n_2.STARTED);
                    f.b0 = false;
                    f.F();
                    checkCalled("onPause");
                    break;
                case STARTED:
                    f.viewLifecycle.setCurrentState(n_2.CREATED);
                    f.lifecycle.setCurrentState(n_2.CREATED);
                    f.b0 = false;
                    f.J();
                    checkCalled("onStop");
                    break;
                case VIEW_CREATED:
                    f.b0 = false;
                    f.C();
                    checkCalled("onDestroyView");
                    f.viewLifecycle.setCurrentState(n_2.DESTROYED);
                    if (f.view != null && f.view.getParent() != null) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    f.viewLifecycle = null;
                    break;
                default:
                    f.lifecycle.setCurrentState(n_2.DESTROYED);
                    f.f().clear();
                    f.R = null;
                    break;
            }
            f.state--;
        }
    }

    // The view goes into the container the transaction named; K runs once it is there.
    private void createView() {
        FragmentItem f = fragment;
        x_2 viewLifecycle = new x_2();
        f.viewLifecycle = viewLifecycle;
        ViewGroup container = f.R.H.findViewById(f.containerId);
        View view = f.z(f.R.H.getLayoutInflater(), container);
        f.view = view;
        if (view != null) {
            container.addView(view);
            viewLifecycle.setCurrentState(n_2.CREATED);
            f.K(view);
        }
    }

    private void checkCalled(String callback) {
        if (!fragment.b0) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super." + callback + "()");
        }
    }
}
