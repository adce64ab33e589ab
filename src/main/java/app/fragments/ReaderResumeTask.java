package app.fragments;

/**
 * Run on each resume of the reader: shows the favourite icon for the story's current value.
 */
public final class ReaderResumeTask extends p4.g_2 implements t4.p_2 {
    public final ReaderFragment fragment;

    public ReaderResumeTask(ReaderFragment fragment, n4.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ReaderResumeTask) l(obj, (n4.e_2) obj2)).n(k4.j_2.a);
    }

    @Override
    public final n4.e_2 l(Object obj, n4.e_2 continuation) {
        return new ReaderResumeTask(this.fragment, continuation);
    }

    @Override
    public final Object n(Object obj) {
        M4.b_2.z(obj);
        return new ImageUpdater(fragment, this).n(k4.j_2.a);
    }
}
