// Stand-in for AndroidX FragmentStateManager: moves one fragment up and down its lifecycle.
package fragments;

import android.view.View;
import android.view.ViewGroup;

import fragment.SupportFragmentManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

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
                    f.mHost = manager.host;
                    if (f.retainInstance) {
                        ((RetainedState) manager.store.helper).retained.put(f.who, f);
                    }
                    f.mCalled = false;
                    // Always gets null here, and no onAttach comes first; AndroidX attaches the
                    // fragment first and passes its saved state when it has one.
                    f.onCreate(null);
                    checkCalled("onCreate");
                    f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                    break;
                case CREATED:
                    createView();
                    break;
                case VIEW_CREATED:
                    // Reaching STARTED calls no onStart here, unlike AndroidX, which calls it on
                    // this step.
                    f.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    f.viewLifecycle.setCurrentState(Lifecycle.State.STARTED);
                    break;
                default:
                    f.mCalled = false;
                    f.onResume();
                    checkCalled("onResume");
                    f.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                    f.viewLifecycle.setCurrentState(Lifecycle.State.RESUMED);
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case RESUMED:
                    f.viewLifecycle.setCurrentState(Lifecycle.State.STARTED);
                    f.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    f.mCalled = false;
                    f.onPause();
                    checkCalled("onPause");
                    break;
                case STARTED:
                    f.viewLifecycle.setCurrentState(Lifecycle.State.CREATED);
                    f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                    f.mCalled = false;
                    f.onStop();
                    checkCalled("onStop");
                    break;
                case VIEW_CREATED:
                    f.mCalled = false;
                    f.onDestroyView();
                    checkCalled("onDestroyView");
                    f.viewLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    if (f.view != null && f.view.getParent() != null) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    f.viewLifecycle = null;
                    break;
                default:
                    // No onDestroy or onDetach is called here; AndroidX calls both when a fragment
                    // leaves CREATED.
                    f.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    f.getViewModelStore().clear();
                    f.mHost = null;
                    break;
            }
            f.state--;
        }
    }

    // The view goes into the container the transaction named; onViewCreated runs once it is there.
    private void createView() {
        FragmentItem f = fragment;
        LifecycleRegistry viewLifecycle = new LifecycleRegistry();
        f.viewLifecycle = viewLifecycle;
        ViewGroup container = f.mHost.activity.findViewById(f.containerId);
        View view = f.onCreateView(f.mHost.activity.getLayoutInflater(), container);
        f.view = view;
        if (view != null) {
            container.addView(view);
            viewLifecycle.setCurrentState(Lifecycle.State.CREATED);
            f.onViewCreated(view);
        }
    }

    private void checkCalled(String callback) {
        if (!fragment.mCalled) {
            throw new IllegalStateException("Fragment " + fragment + " did not call through to super." + callback + "()");
        }
    }
}
