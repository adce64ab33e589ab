/*
 * Builds the home screen. onCreateView inflates the layout and binds its required views, throwing
 * with the missing view's resource name, then loads or hides the banner according to the
 * "BannerMain" flag. onViewCreated requests the notification permission on API 33 and above and
 * builds ReaderViewModel from the story database. It also starts the view model's load in the view
 * model's own coroutine scope, observes its stories, and attaches a FavoriteAdapter over
 * bpuserList plus a bottom-navigation listener. The bundle and the list are recreated on each
 * onViewCreated, and getBundle hands out the bundle.
 */
package app.fragments;

import app.adapters.FavoriteAdapter;
import app.flags.FeatureFlags;
import app.flow.CallbackHandler;
import app.listeners.MainListener;
import app.repository.StoryRepository;
import app.store.FragmentStore;
import app.util.ActivityContract;
import app.util.Api23;
import app.util.Api31;
import app.util.Api32;
import app.util.IdListener;
import app.util.ObserverAdapter;
import app.util.PermissionContract;
import app.util.ViewModelCoroutineScope;
import app.viewmodel.ReaderLoadCoroutine;
import app.viewmodel.ReaderViewModel;
import app.viewmodel.StoryRepositoryFactory;
import app.viewmodel.ViewModelProviderBuilder;

import com.bravevel.storybooks.englishstories.databinding.FragmentMainBinding;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.bravevel.storybooks.englishstories.database.EngDataBase;

import java.util.ArrayList;
import java.util.Collections;

import fragments.FragmentHostCallback;
import fragments.HostActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import viewutil.ViewFinder;

/**
 * Main screen. onCreateView builds the view binding; onViewCreated then wires the view model, the
 * list adapter and bottom navigation, so onViewCreated must run after onCreateView.
 */
public final class MainFragment extends BaseNavFragment implements MainListener {
    public static final int INITIAL_TAG2;
    /**
     * Rebuilt on each onViewCreated over bpuserList, with this fragment as its MainListener.
     */
    public FavoriteAdapter adapter;
    /**
     * A new empty list on each onViewCreated: the adapter is built over it, and the list is
     * reversed in place right after.
     */
    public ArrayList bpuserList;
    /**
     * Created on each onViewCreated and read through getBundle.
     */
    public Bundle bundle;
    public FragmentMainBinding binding;
    /**
     * Registered once in the constructor and launched from onViewCreated for the notification
     * permission.
     */
    public final ActivityResultLauncher permissionLauncher;
    public ReaderViewModel userViewModel;

    static {
        INITIAL_TAG2 = 0;
    }

    public MainFragment() {
        ActivityContract contract = new ActivityContract(0);
        this.permissionLauncher = registerForActivityResult(new PermissionContract(13), contract);
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.bundle = new Bundle();
        // POST_NOTIFICATIONS is a runtime permission only from API 33. checkSelfPermission returns
        // 0 (PERMISSION_GRANTED) when the permission is already granted, so older devices and
        // users who granted it skip the request entirely.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0) {
            FragmentHostCallback host = mHost;
            // Without a host the rationale can't be checked, so the request goes straight to the
            // launcher.
            if (host != null) {
                // Inside the API 33 branch this condition holds, so the rationale check below is
                // the path taken.
                if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                    boolean shouldShow = false;
                    HostActivity hostActivity = host.activity;
                    // Picks a rationale helper by API level, and on API 33 and above the Api32
                    // helper answers.
                    if (Build.VERSION.SDK_INT >= 32) {
                        shouldShow = Api32.shouldShowRequestPermissionRationale(hostActivity, "android.permission.POST_NOTIFICATIONS");
                    } else if (Build.VERSION.SDK_INT == 31) {
                        shouldShow = Api31.shouldShowRequestPermissionRationale(hostActivity, "android.permission.POST_NOTIFICATIONS");
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        shouldShow = Api23.shouldShowRequestPermissionRationale(hostActivity, "android.permission.POST_NOTIFICATIONS");
                    }
                    // When the system wants a rationale shown, nothing is launched, and the prompt
                    // is left for a later view creation that finds no rationale due.
                    if (!shouldShow) {
                        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            } else {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        // Same chain as the favourites screen: the database singleton's DAO feeds a repository,
        // which feeds the factory that builds ReaderViewModel when the store lacks one.
        EngDataBase storyDb = EngDataBase.Companion.getInstance(requireContext());
        FragmentStore storyDao = storyDb.storyDao();
        StoryRepository repository = new StoryRepository(storyDao);
        StoryRepositoryFactory factory = new StoryRepositoryFactory(repository);
        ViewModelProviderBuilder viewModelProviderBuilder = new ViewModelProviderBuilder(getViewModelStore(), factory, getDefaultViewModelCreationExtras());
        KClass clazz = Reflection.getOrCreateKotlinClass(ReaderViewModel.class);
        String canonicalName = clazz.getQualifiedName();
        if (canonicalName != null) {
            // Keyed by the default prefix plus the qualified name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.ReaderViewModel".
            // Repeated lookups in this fragment's store therefore return the same view model.
            this.userViewModel = (ReaderViewModel) viewModelProviderBuilder.get(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            this.bpuserList = new ArrayList();
            ReaderViewModel readerViewModel = this.userViewModel;
            if (readerViewModel != null) {
                ViewModelCoroutineScope scope;
                // Lookup and creation happen under the shared lock, so two threads asking at once
                // end up with one scope under JOB_KEY rather than two.
                synchronized (ViewModel.VIEW_MODEL_SCOPE_LOCK) {
                    // A scope already attached to this view model is reused, so each recreation of
                    // the view launches into the same scope.
                    scope = (ViewModelCoroutineScope) readerViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                    if (scope == null) {
                        CoroutineContext immediate;
                        try {
                            // If loading the main dispatcher throws IllegalStateException, the
                            // scope gets an empty context and no dispatcher of its own.
                            immediate = MainDispatcherLoader.dispatcher.getImmediate();
                        } catch (IllegalStateException e) {
                            immediate = EmptyCoroutineContext.INSTANCE;
                        }
                        // SupervisorJob lets one child fail without cancelling the scope's other
                        // children.
                        CoroutineContext scopeContext = immediate.plus(SupervisorKt.SupervisorJob((Job) null));
                        scope = new ViewModelCoroutineScope(scopeContext);
                        // Stored as a closeable of the view model, so it is closed when the view
                        // model is cleared.
                        readerViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
                    }
                }
                // Launched in the view model's scope rather than the view's, so the load is not
                // tied to the view's lifecycle and ends with the view model.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLoadCoroutine(readerViewModel, null));
                ReaderViewModel readerViewModel2 = this.userViewModel;
                if (readerViewModel2 != null) {
                    // Observed with the view's lifecycle owner, so updates stop reaching this
                    // fragment once its view is destroyed. CallbackHandler receives this fragment.
                    readerViewModel2.stories.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new CallbackHandler(5, this)));
                    Context context = requireContext();
                    ArrayList arrayList = this.bpuserList;
                    if (arrayList != null) {
                        this.adapter = new FavoriteAdapter(context, arrayList, this);
                        FragmentMainBinding fragmentMainBinding = this.binding;
                        if (fragmentMainBinding != null) {
                            ((RecyclerView) fragmentMainBinding.recyclerView).setAdapter(this.adapter);
                            ArrayList arrayList2 = this.bpuserList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bpuserList");
                                throw null;
                            }
                            // Reverses bpuserList in place after the adapter has it, so [a, b, c]
                            // becomes [c, b, a].
                            Collections.reverse(arrayList2);
                            FragmentMainBinding fragmentMainBinding2 = this.binding;
                            if (fragmentMainBinding2 != null) {
                                ((BottomNavigationView) fragmentMainBinding2.navigationView).setOnNavigationItemSelectedListener(new IdListener(22, this));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // binding is set only in onCreateView, so reaching this means onViewCreated ran
                        // without a view created by onCreateView.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bpuserList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
            throw null;
        }
        // Reached only when ReaderViewModel's Kotlin class reports no qualified name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    /**
     * The bundle exists only after onViewCreated has run; calling this earlier throws.
     */
    public final Bundle getBundle() {
        Bundle bundle = this.bundle;
        if (bundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        return bundle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated unattached, so the container only supplies layout parameters.
        View view = inflater.inflate(com.bravevel.storybooks.englishstories.R.layout.fragment_main, container, false);
        // i follows each lookup in turn, so the exception below names the first missing view. For
        // example, a layout lacking navigationView fails with "Missing required view with ID: "
        // and that ID's resource name.
        int i = com.bravevel.storybooks.englishstories.R.id.adView;
        AdaptiveBanner adaptiveBanner = (AdaptiveBanner) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.adView);
        if (adaptiveBanner != null) {
            i = com.bravevel.storybooks.englishstories.R.id.imageViewBackground;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.imageViewBackground);
            if (imageView != null) {
                i = com.bravevel.storybooks.englishstories.R.id.navigationView;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.navigationView);
                if (bottomNavigationView != null) {
                    i = com.bravevel.storybooks.englishstories.R.id.rcMainView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.rcMainView);
                    if (recyclerView != null) {
                        i = com.bravevel.storybooks.englishstories.R.id.textTop;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, com.bravevel.storybooks.englishstories.R.id.textTop);
                        if (textView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            FragmentMainBinding fragmentMainBinding = new FragmentMainBinding((ConstraintLayout) view, adaptiveBanner, imageView, bottomNavigationView, recyclerView, textView);
                            this.binding = fragmentMainBinding;
                            // FeatureFlags.instance must be set before this view is created, or
                            // this throws an uninitialized-property error naming "instance".
                            FeatureFlags flags = FeatureFlags.instance;
                            if (flags != null) {
                                // With "BannerMain" on, the banner loads for the host activity.
                                // With it off, the banner is set to GONE (8) so it takes no layout
                                // space.
                                if (flags.isEnabled("BannerMain")) {
                                    FragmentMainBinding fragmentMainBinding2 = this.binding;
                                    if (fragmentMainBinding2 != null) {
                                        ((AdaptiveBanner) fragmentMainBinding2.adView).loadBannerAd(requireActivity());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    FragmentMainBinding fragmentMainBinding3 = this.binding;
                                    if (fragmentMainBinding3 != null) {
                                        ((AdaptiveBanner) fragmentMainBinding3.adView).setVisibility(8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                FragmentMainBinding fragmentMainBinding4 = this.binding;
                                if (fragmentMainBinding4 != null) {
                                    return (ConstraintLayout) fragmentMainBinding4.root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null, and getResourceName turns the ID held in
        // i into its full resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
