/*
 * Coroutine body that sets the reader's favourite icon to match the story's favourite flag. invoke
 * makes a fresh instance through create and runs invokeSuspend once with Unit. invokeSuspend reads
 * ReaderFragment's storyModel and binding at that moment and picks one of two drawables, so each
 * launch reflects the flag as it is when it runs.
 */
package app.fragments;

import app.model.FavoriteRecord;

import com.bravevel.storybooks.englishstories.R;
import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderFragment fragment;

    public ImageUpdater(ReaderFragment readerFragment, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.fragment = readerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageUpdater updater = (ImageUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        ReaderFragment readerFragment = this.fragment;
        FavoriteRecord contentModel = readerFragment.storyModel;
        // storyModel must be set before launch, and a null here throws.
        Intrinsics.checkNotNull(contentModel);
        ImageView imageView;
        int imageRes;
        // Only the exact string "1" counts as favourite, so "0", null or any other value shows the
        // osh drawable.
        if (Intrinsics.areEqual(contentModel.favorite, "1")) {
            ReaderBinding readerBinding2 = readerFragment.binding;
            if (readerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = readerBinding2.favoriteIcon;
            imageRes = R.drawable.kids_book_reader_1;
        } else {
            ReaderBinding readerBinding3 = readerFragment.binding;
            if (readerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = readerBinding3.favoriteIcon;
            imageRes = R.drawable.osh;
        }
        imageView.setImageResource(imageRes);
        return Unit.INSTANCE;
    }
}
