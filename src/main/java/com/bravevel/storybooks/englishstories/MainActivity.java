/*
 * Hosts the app's screens as fragments in a single container, with a bottom-sheet exit dialog
 * shown when the user presses back and no fragment is left to pop. onCreate inflates the root
 * layout and checks that the container exists, builds and stores the exit sheet, shows the splash
 * fragment, and starts observing a result channel that LoadAdsReplaceFragment holds statically. It
 * then checks the "NativeExit" feature flag and whether ads can load, and either requests a native
 * ad for the sheet's NativeLarge view or hides that view. onBackPressed depends on onCreate having
 * set bottomSheetDialog first.
 */
package com.bravevel.storybooks.englishstories;

import listeners.NativeAdLoadedHandler;

import runtime.Checks;

import app.ads.AdVisibilityAction;
import app.flow.CallbackHandler;
import app.fragments.SplashFragment;
import app.listeners.ScreenClickListener;
import app.util.ObserverAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;
import com.lib.admoblib.nativeAds.NativeLarge;

import config.FeatureFlags;

import fragment.FragmentRecord;
import fragment.SupportFragmentManager;

import compat.CompatActivity;
import compat.CompatDialog;

import java.util.ArrayList;
import java.util.Stack;

import admob.AdLoaderBuilder;
import admob.AdLoaderClient;
import admob.AdRequestBuilder;
import admob.AdRequestParams;

import bottomsheet.SheetCallback;
import bottomsheet.SheetDialog;

import viewutil.ViewFinder;

import widget.DialogButton;

import fragments.FragmentItem;

public final class MainActivity extends CompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate; until then it is null, and onBackPressed throws an
     * uninitialized-property exception instead of showing the sheet.
     */
    public SheetDialog bottomSheetDialog;

    /**
     * Replaces whatever the container shows with the given fragment and records the change on the
     * back stack, so each call adds one entry that onBackPressed can pop.
     */
    public final void showFragment(FragmentItem fragment, Bundle bundle) {
        FragmentRecord transaction = new FragmentRecord(getSupportFragmentManager());
        // The bundle becomes the fragment's arguments before the transaction commits.
        fragment.setArguments(bundle);
        // Same container id that onCreate checks for and fills with the splash fragment.
        transaction.replace(2131296420, fragment, null);
        transaction.addToBackStack(null);
        transaction.commitInternal(false);
    }

    @Override
    public final void onBackPressed() {
        SupportFragmentManager fragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
        // The back stack is read directly; null or empty means no showFragment entry remains,
        // because the splash commit in onCreate is never added to it.
        ArrayList backStack = fragmentManager.backStack;
        if (backStack == null || backStack.size() <= 0) {
            CompatDialog exitDialog = bottomSheetDialog;
            if (exitDialog != null) {
                // The exit button is looked up on every back press, and each time a new listener
                // replaces the previous one.
                DialogButton exitButton = exitDialog.findViewById(2131296485);
                if (exitButton != null) {
                    exitButton.setOnClickListener(new ScreenClickListener(4, this));
                }

                if (bottomSheetDialog == null) {
                    Checks.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                // Showing the sheet ends handling; the activity is not finished here.
                exitDialog.show();
                return;
            }
            Checks.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        // With entries present, only the newest one is popped; the default back behaviour of the
        // superclass is never invoked.
        fragmentManager.popBackStack();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the later cast requires the root to be a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(2131492892, null, false);
        // Holds the id named in the exception thrown when the container is absent.
        int missingId = 2131296420;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131296420);
        if (frameLayout != null) {
            setContentView((ConstraintLayout) rootView);
            TypedValue typedValue = new TypedValue();
            // Uses the theme's value for the attribute when it resolves, otherwise a fixed style
            // resource.
            int dialogTheme = getTheme().resolveAttribute(2130903174, typedValue, true) ? typedValue.resourceId : 2132017752;
            SheetDialog bottomSheet = new SheetDialog(this, dialogTheme);
            bottomSheet.cancelable = true;
            bottomSheet.canceledOnTouchOutside = true;
            // The callback is given the dialog it belongs to.
            bottomSheet.sheetCallback = new SheetCallback(bottomSheet);
            bottomSheet.getDelegate().requestWindowFeature(1);
            Context context = bottomSheet.getContext();
            int[] attrs = {2130903476};
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs);
            // Defaults to false when the theme does not define the boolean attribute.
            bottomSheet.edgeToEdgeEnabled = styledAttributes.getBoolean(0, false);
            // A TypedArray must be recycled after use so the platform can reuse it.
            styledAttributes.recycle();
            Context sameContext = bottomSheet.getContext();
            int[] sameAttrs = {2130903476};
            TypedArray sameStyledAttributes = sameContext.getTheme().obtainStyledAttributes(sameAttrs);
            bottomSheet.edgeToEdgeEnabled = sameStyledAttributes.getBoolean(0, false);
            sameStyledAttributes.recycle();

            // Stored before its content is set; the exit button and native ad view are later found
            // inside this content.
            bottomSheetDialog = bottomSheet;
            bottomSheet.setContentView(2131492896);

            FragmentItem firstFragment = new SplashFragment();
            FragmentRecord run = new FragmentRecord(getSupportFragmentManager());
            run.replace(2131296420, firstFragment, null);
            // Not added to the back stack, so right after creation a back press goes straight to
            // the exit sheet.
            run.commitInternal(true);

            String str = LoadAdsReplaceFragment.tag;
            // Each onCreate puts a fresh channel in the static field, replacing any earlier one;
            // observing it with this activity as owner means updates arrive only while the
            // activity is active, and the observer is removed when it is destroyed.
            MutableLiveData resultChannel = LoadAdsReplaceFragment.resultChannel = new MutableLiveData();
            CallbackHandler callBack = new CallbackHandler(4, this);
            resultChannel.observe(this, new ObserverAdapter(1, callBack));
            CompatDialog exitDialog = bottomSheetDialog;
            if (exitDialog != null) {
                // If the sheet has no native ad view, setup ends without loading anything.
                View view = exitDialog.findViewById(2131296639);
                if (view != null) {
                    FeatureFlags featureFlags = FeatureFlags.instance;
                    // FeatureFlags.instance must be assigned before this activity is created, or
                    // this throws.
                    if (featureFlags == null) {
                        Checks.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    boolean nativeExitEnabled = featureFlags.isEnabled("NativeExit");
                    if (nativeExitEnabled) {
                        NativeLarge nativeLarge = (NativeLarge) view;
                        Context nativeContext = nativeLarge.getContext();
                        Checks.checkNotNullExpressionValue("getContext(...)", nativeContext);
                        // When ads can load, a loader is built with handlers for the loaded ad and
                        // its visibility, one request is sent, and setup returns.
                        if (Checks.canLoadAds(nativeContext)) {
                            AdLoaderBuilder builder = new AdLoaderBuilder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                            builder.forNativeAd(new NativeAdLoadedHandler(18, nativeLarge));
                            builder.withAdListener(new AdVisibilityAction(nativeLarge, 2));
                            AdLoaderClient build = builder.build();
                            AdRequestBuilder request = new AdRequestBuilder(2);
                            build.loadAd(new AdRequestParams(request));
                            return;
                        }
                        // Otherwise only the view's inner ad container is hidden, while the
                        // NativeLarge view itself stays visible.
                        RelativeLayout relativeLayout = nativeLarge.layoutNative;
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(8);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("Laynative");
                            throw null;
                        }
                    } else if (!nativeExitEnabled) {
                        ((NativeLarge) view).setVisibility(8);
                    }
                    return;
                }
                return;
            }
            Checks.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        // Reached only when the container view is absent; the message names its resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    public MainActivity() {
        new Stack<>();
    }
}
