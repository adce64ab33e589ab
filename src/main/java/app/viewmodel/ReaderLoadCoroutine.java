package app.viewmodel;

/**
 * Loads every story and posts it on the view model's stories.
 */
public final class ReaderLoadCoroutine extends p4.g_2 implements t4.p_2 {
    public final ReaderViewModel viewModel;

    public ReaderLoadCoroutine(ReaderViewModel viewModel, n4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ReaderLoadCoroutine) l(obj, (n4.e_2) obj2)).n(k4.j_2.a);
    }

    @Override
    public final n4.e_2 l(Object obj, n4.e_2 continuation) {
        return new ReaderLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        M4.b_2.z(obj);
        viewModel.stories.e(viewModel.repository.allStories());
        return k4.j_2.a;
    }
}
