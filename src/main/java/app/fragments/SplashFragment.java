/*
 * Runs the splash steps. onViewCreated stores the activity's consent information in ConsentHolder
 * and queues a consent update on its requester's executor. If ads can already be requested, it
 * calls ConsentHolder.onConsentReady at once, then runs AppInitializer and queues a messaging
 * token fetch whose completion reaches ConsentStartListener. onResume may start an interstitial
 * load and then posts DelayedTask after a fixed wait that does not depend on when the consent or
 * token steps finish.
 */
package app.fragments;

import app.ads.AdLoadListener;
import app.config.FeatureFlags;
import app.consent.ConsentHolder;
import app.core.ActivityCallback;
import app.core.ConsentStartListener;
import app.core.DelayedTask;
import app.databinding.SplashBinding;
import app.init.AppInitializer;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenFetchTask;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentUpdateRequester;
import com.google.android.ump.ConsentUpdateTask;
import com.google.android.ump.UserMessagingPlatform;
import com.bravevel.storybooks.englishstories.R;

import admob.LoadRequest;
import admob.RequestBuilder;

import fragments.HostActivity;

import interstitial.InterstitialHandle;

import kotlin.jvm.internal.Intrinsics;

import viewutil.ViewFinder;

/**
 * First-run loading screen. Shows progress while consent information is requested,
 * the app is initialized, the Firebase Messaging token is fetched and, if enabled,
 * an interstitial ad is loaded, then continues after a delay.
 */
public final class SplashFragment extends BaseNavFragment {

    public static final int DEFAULT_INDEX = 0;

    public SplashBinding binding;

    @Override
    public final void onResume() {
        mCalled = true;
        // FeatureFlags.instance must be initialised before the first resume, or this throws.
        FeatureFlags instance = FeatureFlags.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The wait is 3000 ms by default. With the flag on, the interstitial load starts and
        // DelayedTask runs 8000 ms after resume instead. Each resume posts another delayed task.
        long delayMillis = 3000L;
        if (instance.isEnabled("InertialSplash")) {
            Context context = requireContext();
            RequestBuilder requestBuilder = new RequestBuilder(2);
            // Load results go to a new AdLoadListener, and this fragment keeps no reference to the
            // request or the listener.
            InterstitialHandle.load(context, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", new LoadRequest(requestBuilder), new AdLoadListener());
            delayMillis = 8000L;
        }
        // The no-argument Handler binds to the calling thread's Looper, so onResume must run on a thread
        // that has one.
        new Handler().postDelayed(new DelayedTask(20 , this), delayMillis);
    }

    @Override
    public final void onViewCreated(View view) {
        HostActivity activity = requireActivity();
        ConsentRequestParameters build = new ConsentRequestParameters();
        // The parameters are set field by field: not tagged as under the age of consent, with no
        // debug settings and no app ID.
        build.tagForUnderAgeOfConsent = false;
        build.consentDebugSettings = null;
        build.adMobAppId = null;
        ConsentInformation consentInformation2 = UserMessagingPlatform.getConsentInformation(activity);
        Intrinsics.checkNotNullExpressionValue(consentInformation2, "getConsentInformation(...)");
        // Stored in ConsentHolder, so the read-back below and other code use this same instance.
        ConsentHolder.consentInformation = consentInformation2;
        ActivityCallback successListener = new ActivityCallback(20 , activity);
        ConsentFailureListener failureListener = new ConsentFailureListener(12);
        // updateRequested is written only while holding its lock.
        synchronized (consentInformation2.lock) {
            consentInformation2.updateRequested = true;
        }
        ConsentUpdateRequester requester = consentInformation2.requester;
        // The update runs on the requester's executor, so this call returns before the new consent
        // state is known.
        requester.executor.execute(new ConsentUpdateTask(requester, activity, build, successListener, failureListener, 3));
        ConsentInformation storedInformation = ConsentHolder.consentInformation;
        if (storedInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // This check can see consent saved from an earlier run, because the update queued above
        // may not have finished yet.
        if (storedInformation.canRequestAds()) {
            ConsentHolder.onConsentReady(activity);
        }
        AppInitializer appInitialize = new AppInitializer();
        appInitialize.context = requireContext();
        // initialize is called only after context is assigned on the line above.
        appInitialize.initialize();
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        TaskCompletionSource taskSource = new TaskCompletionSource();
        // The token fetch is queued on the messaging init executor, so onViewCreated returns
        // without waiting for the token.
        firebaseMessaging.initExecutor.execute(new TokenFetchTask(firebaseMessaging , 16 , taskSource));
        // ConsentStartListener is attached to taskSource's task, which the work posted on
        // firebaseMessaging.initExecutor can complete.
        taskSource.getTask().addOnCompleteListener(new ConsentStartListener());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate((int) R.layout.fragment_splash, container, false);
        final int missingId = R.id.progressBar;
        // The progress bar is the only required child. A layout without it throws with that view's
        // resource name.
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
        if (progressBar != null) {
            RelativeLayout layout = (RelativeLayout) inflate;
            this.binding = new SplashBinding(layout, progressBar);
            return layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
