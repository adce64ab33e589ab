/*
 * Pairs a fragment's tag with a lifecycle owner for its view.
 */
package app.fragmenthost;

/**
 * A fragment as a navigator sees it: its tag and its view's lifecycle.
 */
public class HostedFragment {
    public final String fragmentTag;
    /**
     * One holder per fragment; its registry is made the first time getLifecycle is called.
     */
    private final ViewLifecycleHolder viewLifecycle = new ViewLifecycleHolder();

    public HostedFragment(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public final ViewLifecycleHolder getViewLifecycle() {
        return this.viewLifecycle;
    }
}
