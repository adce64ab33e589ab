/*
 * Short-lived activity that loads an interstitial ad and reports back through the static
 * resultChannel. onCreate reads the "actionid" and "mBundle" intent extras, takes the unit id from
 * AppUtils and starts a load whose outcome reaches LoadCallback. deliverResult posts an AdResult
 * built from a bundle and an action, then closes the activity. resultChannel must be set before
 * deliverResult runs, or the null check there fails.
 */
package com.lib.admoblib.IntertialAds;

import adflow.AdResult;
import adflow.InterstitialAds;
import adflow.LoadCallback;

import admob.LoadRequest;
import admob.RequestBuilder;

import android.os.Bundle;

import checks.Checks;

import interstitial.InterstitialHandle;

import util.AppUtils;

import androidx.lifecycle.MutableLiveData;

import compat.CompatActivity;

public final class LoadAdsReplaceFragment extends CompatActivity {
    public static final String tag = InterstitialAds.class.getName();
    public static MutableLiveData resultChannel;
    public InterstitialHandle adLoader;
    public String adUnitId;
    public String actionId;
    public Bundle bundleArgs;

    /**
     * postValue lets this run off the main thread; observers get the AdResult on the main thread.
     * A null bundle or an unset channel fails the checks before anything is posted.
     */
    public static final void deliverResult(LoadAdsReplaceFragment fragment, String action, Bundle bundle) {
        // getClass() on a null fragment throws NullPointerException, so this acts as the null
        // check.
        fragment.getClass();
        Checks.requireNonNull(bundle);
        AdResult result = new AdResult(bundle, action);
        MutableLiveData channel = resultChannel;
        Checks.requireNonNull(channel);
        channel.postValue(result);
        fragment.finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492917);
        this.actionId = getIntent().getStringExtra("actionid");
        this.bundleArgs = getIntent().getBundleExtra("mBundle");
        this.adUnitId = AppUtils.interstitialAdUnitId;
        RequestBuilder builder = new RequestBuilder(2);
        LoadRequest request = new LoadRequest(builder);
        String unitId = this.adUnitId;
        Checks.requireNonNull(unitId);
        // The LoadCallback gets this activity, so it can call deliverResult and finish it.
        InterstitialHandle.load(this, unitId, request, new LoadCallback(this));
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        finish();
    }
}
