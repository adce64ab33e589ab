package app.fragments;

import app.model.FavoriteRecord;

import com.bravevel.storybooks.englishstories.R;
import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

import android.widget.ImageView;

/**
 * Coroutine step that refreshes the favourite icon from the fragment's current record.
 */
public final class ImageUpdater extends p4.g_2 implements t4.p_2 {
    public final ReaderFragment fragment;

    public ImageUpdater(ReaderFragment readerFragment, n4.e_2 continuation) {
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call builds a fresh instance through l and runs its body with the unit value.
        ImageUpdater updater = (ImageUpdater) l((D4.x_2) obj, (n4.e_2) obj2);
        k4.j_2 unit = k4.j_2.a;
        updater.n(unit);
        return unit;
    }

    @Override
    public final n4.e_2 l(Object obj, n4.e_2 continuation) {
        return new ImageUpdater(this.fragment, continuation);
    }

    @Override
    public final Object n(Object obj) {
        M4.b_2.z(obj);
        ReaderFragment readerFragment = this.fragment;
        FavoriteRecord contentModel = readerFragment.storyModel;
        // contentModel is expected to be set before this runs.
        N3.c_2.j(contentModel);
        ImageView imageView;
        int imageRes;
        // Chooses kids_book_reader_1 when favorite is "1" and osh for any other value, null
        // included.
        if (N3.c_2.c(contentModel.favorite, "1")) {
            ReaderBinding readerBinding2 = readerFragment.binding;
            if (readerBinding2 == null) {
                N3.c_2.M("binding");
                throw null;
            }
            imageView = (ImageView) readerBinding2.c;
            imageRes = R.drawable.kids_book_reader_1;
        } else {
            ReaderBinding readerBinding3 = readerFragment.binding;
            if (readerBinding3 == null) {
                N3.c_2.M("binding");
                throw null;
            }
            imageView = (ImageView) readerBinding3.c;
            imageRes = R.drawable.osh;
        }
        // Only the drawable changes; the same favoriteIcon view is used on both branches.
        imageView.setImageResource(imageRes);
        return k4.j_2.a;
    }
}
