package app.fragments;

import app.ads.AdLoadListener;
import app.config.FeatureFlags;
import app.consent.ConsentHolder;
import app.core.ActivityCallback;
import app.core.ConsentStartListener;
import app.databinding.SplashBinding;
import app.init.AppInitializer;

import O.i0_2;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bravevel.storybooks.englishstories.R;

import fragments.HostActivity;

import g.t_2;

import i2.V_2;
import i2.Z_2;
import i2.d0_2;

import kotlin.jvm.internal.Intrinsics;

import app.core.DelayedTask;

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
        FeatureFlags instance = FeatureFlags.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The default wait is 3 s. When the interstitial is requested, the wait becomes 8 s,
        // giving the load that long before the delayed task runs.
        long delayMillis = 3000L;
        if (instance.isEnabled("InertialSplash")) {
            Context context = requireContext();
            t1.f_2 requestBuilder = new t1.f_2(2);
            F1.a_2.a(context, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", new t1.g_2(requestBuilder), new AdLoadListener());
            delayMillis = 8000L;
        }
        // The no-argument Handler binds to the calling thread's Looper, so onResume must run on a
        // thread that has one.
        new Handler().postDelayed(new DelayedTask(20 , this), delayMillis);
    }

    @Override
    public final void onViewCreated(View view) {
        Z_2 consentInformation = ConsentHolder.consentInformation;
        HostActivity activity = requireActivity();
        T2.b_2 build = new T2.b_2();
        build.a = false;
        build.b = null;
        build.c = null;
        Z_2 consentInformation2 = (Z_2) ((V_2) i2.c_2.c(activity).l).a();
        Intrinsics.checkNotNullExpressionValue(consentInformation2, "getConsentInformation(...)");
        ConsentHolder.consentInformation = consentInformation2;
        ActivityCallback successListener = new ActivityCallback(20 , activity);
        n3.a_2 failureListener = new n3.a_2(12);
        // d is written only while holding the lock on c.
        synchronized (consentInformation2.c) {
            consentInformation2.d = true;
        }
        d0_2 requester = consentInformation2.b;
        // The consent request is handed to an executor, so the check below may read the state
        // stored before this request completes.
        requester.c.execute(new i0_2(requester, activity, build, successListener, failureListener, 3));
        Z_2 storedInformation = ConsentHolder.consentInformation;
        if (storedInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (storedInformation.a()) {
            ConsentHolder.onConsentReady(activity);
        }
        AppInitializer appInitialize = new AppInitializer();
        appInitialize.context = requireContext();
        appInitialize.initialize();
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.c();
        p2.i_2 taskSource = new p2.i_2();
        firebaseMessaging.f.execute(new t_2(firebaseMessaging , 16 , taskSource));
        // ConsentStartListener is attached to taskSource's task, which the work posted on
        // firebaseMessaging.f can complete.
        taskSource.a.l(new ConsentStartListener());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate((int) R.layout.fragment_splash, container, false);
        // The root must be a RelativeLayout, and progressBar is its only required child.
        final int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
        if (progressBar != null) {
            RelativeLayout layout = (RelativeLayout) inflate;
            this.binding = new SplashBinding(layout, progressBar);
            return layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
