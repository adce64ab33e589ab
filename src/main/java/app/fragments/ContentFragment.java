/*
 * Shows the favourites screen and routes taps on its entries. onCreateView inflates the layout and
 * binds each required child view, and throws with the resource name of any view that is absent.
 * onViewCreated then creates the bundle, builds ReaderViewModel from the story database, launches
 * FavoriteListLoadCoroutine and wires the image view's click listener. onItemClick stores the
 * tapped record in that bundle and either hands it to AdHelper or opens ReaderFragment with it. So
 * onCreateView must run before onViewCreated, and onViewCreated before any click.
 */
package app.fragments;

import app.listeners.ItemClickListener;
import app.listeners.ScreenClickListener;
import app.ads.AdHelper;
import app.flags.FeatureFlags;
import app.model.FavoriteRecord;
import app.repository.StoryRepository;
import app.store.FragmentStore;
import app.viewmodel.ReaderViewModel;
import app.viewmodel.StoryRepositoryFactory;
import app.viewmodel.ViewModelProviderBuilder;

import com.bravevel.storybooks.englishstories.databinding.FragmentFavoriteBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.lib.admoblib.nativeAds.NativeMedium;
import com.bravevel.storybooks.englishstories.database.EngDataBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewutil.ViewFinder;

/**
 * As the ItemClickListener, it receives onItemClick with an index and a record, and the index's
 * parity helps choose between the ad path and the reader path.
 */
public final class ContentFragment extends BaseNavFragment implements ItemClickListener {
    public static final int INITIAL_TAG3;
    /**
     * One bundle per view creation, shared by every click on that view. Each click overwrites
     * "engContentModel", so the bundle passed on holds only the last tapped record.
     */
    public Bundle bundle;
    public FragmentFavoriteBinding binding;
    public List contentList;
    /**
     * Comes from this fragment's view model store, so a later lookup with the same key in that
     * store returns this instance.
     */
    public ReaderViewModel userViewModel;

    static {
        INITIAL_TAG3 = 0;
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.bundle = new Bundle();
        // Each step wraps the one before: the database singleton's DAO goes into the repository,
        // and the repository into the factory. The factory builds ReaderViewModel only when the
        // store has none under the key.
        EngDataBase storyDb = EngDataBase.Companion.getInstance(requireContext());
        FragmentStore storyDao = storyDb.storyDao();
        StoryRepository repository = new StoryRepository(storyDao);
        StoryRepositoryFactory factory = new StoryRepositoryFactory(repository);
        ViewModelProviderBuilder viewModelProviderBuilder = new ViewModelProviderBuilder(getViewModelStore(), factory, getDefaultViewModelCreationExtras());
        KClass clazz = Reflection.getOrCreateKotlinClass(ReaderViewModel.class);
        String canonicalName = clazz.getQualifiedName();
        if (canonicalName != null) {
            // The key is the default-key prefix plus the qualified name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.ReaderViewModel".
            this.userViewModel = (ReaderViewModel) viewModelProviderBuilder.get(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            this.contentList = new ArrayList();
            // The lifecycle scope cancels this coroutine when the fragment is destroyed, and the
            // string "1" is handed to FavoriteListLoadCoroutine unchanged.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteListLoadCoroutine(this, "1", null));
            // binding is set only in onCreateView; onViewCreated reached without it throws.
            FragmentFavoriteBinding fragmentFavoriteBinding = this.binding;
            if (fragmentFavoriteBinding != null) {
                fragmentFavoriteBinding.imageView.setOnClickListener(new ScreenClickListener(5, this));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when the Kotlin class has no qualified name, as with local and anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false: the container only supplies layout parameters, and the
        // fragment system adds the view itself.
        View view = inflater.inflate(com.bravevel.storybooks.englishstories.R.layout.fragment_favorite, container, false);
        // i always holds the ID being looked up, so the error below names the first absent view.
        // For example, a layout without rcMainView fails with "Missing required view with ID: "
        // followed by that ID's resource name.
        int i = com.bravevel.storybooks.englishstories.R.id.adView;
        AdaptiveBanner adaptiveBanner = (AdaptiveBanner) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.adView);
        if (adaptiveBanner != null) {
            i = com.bravevel.storybooks.englishstories.R.id.imageViewBackground;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.imageViewBackground);
            if (imageView != null) {
                i = com.bravevel.storybooks.englishstories.R.id.nativeMedium;
                NativeMedium nativeMedium = (NativeMedium) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.nativeMedium);
                if (nativeMedium != null) {
                    i = com.bravevel.storybooks.englishstories.R.id.rcMainView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.rcMainView);
                    if (recyclerView != null) {
                        i = com.bravevel.storybooks.englishstories.R.id.textTop;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.textTop);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new FragmentFavoriteBinding(constraintLayout, adaptiveBanner, imageView, nativeMedium, recyclerView, textView, 0);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onItemClick(int index, FavoriteRecord favoritesTable) {
        Bundle bundle = this.bundle;
        if (bundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        // The record travels under the key "engContentModel" to whichever screen receives this
        // bundle.
        bundle.putParcelable("engContentModel", favoritesTable);
        FeatureFlags flags = FeatureFlags.instance;
        // FeatureFlags.instance has to be set before the first tap, or the click throws an
        // uninitialized-property error naming "instance".
        if (flags == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // With "InertialFavorite" on, even indexes take the ad path: index 4 goes to AdHelper,
        // while index 3 opens the reader. With the flag off, every index opens the reader.
        if (flags.isEnabled("InertialFavorite") && index % 2 == 0) {
            Context context = requireContext();
            Bundle bundle2 = this.bundle;
            if (bundle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            AdHelper.show(context, bundle2, "FavoriteFragment", "ca-app-pub-0000000000000000/0000000000");
        } else {
            // A new ReaderFragment per tap, which receives this bundle as its arguments through
            // showFragment.
            ReaderFragment readerFragment = new ReaderFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            showFragment(readerFragment, bundle3);
        }
    }
}
