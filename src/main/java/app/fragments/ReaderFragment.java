/*
 * Shows one story and manages speech and an optional banner across the fragment life cycle.
 * onCreateView inflates the layout, confirms each required child exists and packs them into a
 * ReaderBinding, then picks the banner path from a feature flag and ad consent. onViewCreated
 * reads the FavoriteRecord argument, gets a ReaderViewModel from this fragment's ViewModelStore,
 * creates the TextToSpeech engine, fills the title and content, and attaches listeners through the
 * shared binding. onResume launches ReaderResumeTask, onPause and onStop stop speech, and
 * onDestroyView releases the engine.
 */
package app.fragments;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ads.AdVisibilityAction;
import app.config.FeatureFlags;
import app.consent.ConsentHolder;
import app.listeners.ScreenClickListener;
import app.model.FavoriteRecord;
import app.repository.StoryRepository;
import app.store.FragmentStore;
import app.viewmodel.ReaderViewModel;
import app.viewmodel.StoryRepositoryFactory;
import app.viewmodel.ViewModelProviderBuilder;

import com.google.android.material.card.MaterialCardView;
import com.lib.admoblib.bannerAds.CollapsibleBanner;
import com.bravevel.storybooks.englishstories.database.EngDataBase;
import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

import admob.BannerSize;
import admob.BannerView;
import admob.BaseBannerView;
import admob.LoadRequest;
import admob.RequestBuilder;

import fragments.HostActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewutil.ViewFinder;

/**
 * Reader screen for a single story:
 * - Shows the story title and content
 * - Sets up Text-to-Speech and stops it when the screen is left
 * - Adjustable font size via SeekBar
 * - Optional collapsible banner ad
 */
public final class ReaderFragment extends BaseNavFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only by onCreateView. onViewCreated and the value returned from onCreateView both read it,
     * so onViewCreated must run after a successful onCreateView, or it throws at the binding check.
     */
    public ReaderBinding binding;
    /**
     * Created in onViewCreated and shut down in onDestroyView, with the view. stopSpeech uses it
     * without a null check, so onPause and onStop must only run after onViewCreated.
     */
    public TextToSpeech textToSpeech;
    /**
     * Assigned in onViewCreated by a provider over this fragment's ViewModelStore, under a key
     * built from the ViewModel class's qualified name.
     */
    public ReaderViewModel viewModel;

    public boolean isFirstLoad = true;

    /**
     * Null when the fragment has no arguments or nothing is stored under the key. In that case
     * onViewCreated sets both the title and the content to null.
     */
    public FavoriteRecord storyModel;

    public boolean isAutoSpeak = true;

    public boolean isActive = true;

    /**
     * Sets mCalled, then starts a new ReaderResumeTask for this fragment each time it is called.
     */
    @Override
    public final void onResume() {
        // mCalled is the flag the framework checks after each lifecycle callback. Setting it here
        // satisfies that check without calling the superclass method.
        mCalled = true;
        // Each resume launches a new ReaderResumeTask in the lifecycle scope, which cancels its
        // coroutines when the lifecycle is destroyed. Nothing here cancels a task started by an
        // earlier resume.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderResumeTask(this, null));
    }

    @Override
    public final void onViewCreated(View view) {
        new Bundle();
        Bundle extras = mArguments;
        // If arguments exist but the key holds some other Parcelable type, this cast throws
        // ClassCastException.
        storyModel = extras != null ? (FavoriteRecord) extras.getParcelable("engContentModel") : null;

        // The DAO comes from the database instance for this context. It is wrapped in a
        // repository, and the factory hands that repository to the ViewModel it creates.
        FragmentStore dao = EngDataBase.Companion.getInstance(requireContext()).fragmentStore();
        StoryRepository repository = new StoryRepository(dao);
        StoryRepositoryFactory factory = new StoryRepositoryFactory(repository);
        ViewModelStore store = getViewModelStore();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProviderBuilder provider = new ViewModelProviderBuilder(store, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ReaderViewModel.class);
        String className = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they are rejected here before any
        // key is built.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the qualified class name, so this store
        // holds at most one ReaderViewModel under that key.
        this.viewModel = (ReaderViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        // Initialize the TTS engine
        textToSpeech = new TextToSpeech(requireContext(), new TtsInitListener(this));

        // The speech engine above starts asynchronously and reports to TtsInitListener. The texts
        // here fall back to null, which a TextView shows as empty.
        String title = storyModel != null ? storyModel.title : null;
        String content = storyModel != null ? storyModel.content : null;
        // Reads the binding that onCreateView assigned. The local copy is the same object passed
        // to the listeners below.
        ReaderBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.navigationIcon.setOnClickListener(new ScreenClickListener(6, this));
        // Converts the title's pixel size back to scaled pixels, so the bar starts at the current
        // size. For example, 48 px at a scaledDensity of 3 sets progress to 16, and the cast drops
        // any fraction.
        binding.fontSizeBar.setProgress((int) (binding.titleText.getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        binding.fontSizeBar.setOnSeekBarChangeListener(new FontSizeSeekListener(binding, this));
        // Each option icon gets a SettingsItem built from the binding and this fragment. The third
        // argument selects its action, and the second icon uses the constructor without one.
        binding.favoriteIcon.setOnClickListener(new SettingsItem(binding, this, 0));
        binding.secondOptionIcon.setOnClickListener(new SettingsItem(binding, this));
        binding.thirdOptionIcon.setOnClickListener(new SettingsItem(binding, this, 2));
        binding.fourthOptionIcon.setOnClickListener(new SettingsItem(binding, this, 3));
    }

    @Override
    public final void onPause() {
        mCalled = true;
        stopSpeech();
    }

    @Override
    public final void onStop() {
        mCalled = true;
        // The engine stays alive here and is released only in onDestroyView, so returning to the
        // screen without recreating the view reuses it.
        stopSpeech();
    }

    /**
     * Releases the engine that onViewCreated bound for this view; the next view binds a new one.
     */
    @Override
    public final void onDestroyView() {
        mCalled = true;
        // A shut-down engine cannot speak again, so speech works only after the next onViewCreated
        // creates a new one.
        textToSpeech.shutdown();
    }

    /**
     * Stops only an utterance that is in progress. onPause and onStop both call it, so speech does not
     * continue after either one.
     */
    public final void stopSpeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is only inflated here, and the fragment's container
        // attaches the returned root later.
        View view = inflater.inflate(2131492920, container, false);
        // missingId always holds the ID currently being looked up, so the exception at the end
        // names the first required view that was absent.
        int missingId = 2131296416;
        // Each later lookup runs only if every earlier one succeeded. The first null skips the
        // rest and drops to the throw at the end.
        CollapsibleBanner collapsibleBanner = (CollapsibleBanner) ViewFinder.findChildViewById(view, 2131296416);
        if (collapsibleBanner != null) {
            missingId = 2131296491;
            ImageView firstOptionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296491);
            if (firstOptionIcon != null) {
                missingId = 2131296521;
                MaterialCardView firstCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131296521);
                if (firstCard != null) {
                    missingId = 2131296536;
                    ImageView navigationIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296536);
                    if (navigationIcon != null) {
                        missingId = 2131296537;
                        MaterialCardView secondCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131296537);
                        if (secondCard != null) {
                            missingId = 2131296756;
                            SeekBar fontSizeBar = (SeekBar) ViewFinder.findChildViewById(view, 2131296756);
                            if (fontSizeBar != null) {
                                missingId = 2131296800;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131296800);
                                if (titleText != null) {
                                    missingId = 2131296838;
                                    ImageView fourthOptionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296838);
                                    if (fourthOptionIcon != null) {
                                        missingId = 2131296839;
                                        ImageView secondOptionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296839);
                                        if (secondOptionIcon != null) {
                                            missingId = 2131296840;
                                            ImageView thirdOptionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296840);
                                            if (thirdOptionIcon != null) {
                                                missingId = 2131296848;
                                                TextView contentText = (TextView) ViewFinder.findChildViewById(view, 2131296848);
                                                if (contentText != null) {
                                                    // The cast requires the inflated root to be a
                                                    // ConstraintLayout, and any other root type throws
                                                    // ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    ReaderBinding readerBinding = new ReaderBinding();
                                                    readerBinding.root = root;
                                                    readerBinding.collapsibleBanner = collapsibleBanner;
                                                    // The view found under the first option ID is stored
                                                    // as favoriteIcon. onViewCreated gives it the
                                                    // SettingsItem with action 0.
                                                    readerBinding.favoriteIcon = firstOptionIcon;
                                                    readerBinding.firstCard = firstCard;
                                                    readerBinding.navigationIcon = navigationIcon;
                                                    readerBinding.secondCard = secondCard;
                                                    readerBinding.fontSizeBar = fontSizeBar;
                                                    readerBinding.titleText = titleText;
                                                    readerBinding.fourthOptionIcon = fourthOptionIcon;
                                                    readerBinding.secondOptionIcon = secondOptionIcon;
                                                    readerBinding.thirdOptionIcon = thirdOptionIcon;
                                                    readerBinding.contentText = contentText;
                                                    // The field is assigned before the banner branch,
                                                    // and the read of this.binding before the return
                                                    // relies on it.
                                                    this.binding = readerBinding;

                                                    // Banner ad, if enabled
                                                    FeatureFlags featureFlags = FeatureFlags.instance;
                                                    // FeatureFlags.instance must be set before onCreateView runs.
                                                    // Otherwise this throws before the banner is
                                                    // decided.
                                                    if (featureFlags == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                        throw null;
                                                    }
                                                    // There are three outcomes. With the flag off, the
                                                    // whole banner view is hidden. With the flag on but
                                                    // ads not allowed for the activity, only the
                                                    // placeholder is hidden and the banner view stays
                                                    // visible. With the flag on and ads allowed, a new
                                                    // ad is built and loaded.
                                                    if (featureFlags.isEnabled("BannerDetail")) {
                                                        HostActivity activity = requireActivity();
                                                        if (ConsentHolder.canRequestAds(activity)) {
                                                            // Hide the system bars
                                                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                            );

                                                            // A fresh banner view is created on every
                                                            // onCreateView, so a recreated screen requests its
                                                            // own ad.
                                                            BaseBannerView adView = new BannerView(activity);

                                                            // Show the ad container and clear previous ads
                                                            if (collapsibleBanner.adContainer != null) {
                                                                collapsibleBanner.adContainer.setVisibility(View.VISIBLE);
                                                                collapsibleBanner.adContainer.removeAllViews();
                                                            }

                                                            // Request a collapsible banner anchored to the bottom
                                                            var extras = new Bundle();
                                                            extras.putString("collapsible", "bottom");
                                                            // The collapsible extras travel with the request as
                                                            // a network extras bundle, and the request is sent
                                                            // by load further down.
                                                            var req = new LoadRequest(new RequestBuilder(2).addNetworkExtrasBundle(extras));

                                                            // Set ad unit and size
                                                            adView.setAdUnitId("YOUR_DETAIL_BANNER_AD_UNIT_ID");
                                                            View adContainer = collapsibleBanner.adContainer;
                                                            Display display = activity.getWindowManager().getDefaultDisplay();
                                                            var outMetrics = new DisplayMetrics();
                                                            display.getMetrics(outMetrics);
                                                            var density = outMetrics.density;
                                                            var adWidthPixels = (float) adContainer.getWidth();
                                                            // The width in dp is the pixel width divided by
                                                            // density. Before layout the container's width is 0,
                                                            // so the screen width is used instead. For example,
                                                            // 1080 px at density 2.75 gives 392 dp after
                                                            // truncation.
                                                            if (adWidthPixels == 0.0f) {
                                                                adWidthPixels = (float) outMetrics.widthPixels;
                                                            }
                                                            var adScale = (int) (adWidthPixels / density);
                                                            // The banner size is derived from that dp width for
                                                            // this activity.
                                                            adView.setAdSize(BannerSize.adaptive(activity, adScale));

                                                            // Load ad and add listener
                                                            adView.load(req);
                                                            adView.setAdListener(new AdVisibilityAction(collapsibleBanner, 1));

                                                            // Position ad at bottom
                                                            var params = new RelativeLayout.LayoutParams(-1, -1);
                                                            // -1 is MATCH_PARENT in both directions, and the
                                                            // rule pins the ad to the container's bottom edge.
                                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                                                            // Add ad view
                                                            if (collapsibleBanner.adContainer != null) {
                                                                collapsibleBanner.adContainer.addView(adView, params);
                                                            }
                                                        } else {
                                                            // Hide placeholder if activity is not valid
                                                            if (collapsibleBanner.placeholder != null) {
                                                                collapsibleBanner.placeholder.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    } else {
                                                        // Hide banner if feature is disabled
                                                        collapsibleBanner.setVisibility(View.GONE);
                                                    }

                                                    ReaderBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The returned root is the inflated view itself,
                                                    // which the container attaches.
                                                    return binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource entry name for the message, and
        // it throws Resources.NotFoundException for an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
