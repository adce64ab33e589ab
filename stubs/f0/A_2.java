// Stand-in for AndroidX FragmentHostCallback/FragmentController: ties an activity to its fragment manager.
package f0;

public final class A_2 {
    public final B_2 H;
    private final O_2 manager;

    public A_2(B_2 activity) {
        this.H = activity;
        this.manager = new O_2(this);
    }

    public O_2 x() {
        return manager;
    }
}
