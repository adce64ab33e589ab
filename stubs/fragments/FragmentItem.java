// Stand-in for AndroidX Fragment: a part of a screen with its own lifecycle, run by its activity's fragment manager.
package fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ActivityContract;

import java.util.UUID;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import fragment.SupportFragmentManager;

public class FragmentItem implements LifecycleOwner {
    public final String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    /**
     * It is built with no host, unlike AndroidX, where a child manager works through its parent's
     * host.
     */
    public final SupportFragmentManager childManager = new SupportFragmentManager(null);
    // Set by each lifecycle callback; the manager checks that an override called through.
    public boolean mCalled;
    public Bundle mArguments;
    // Host, while attached.
    public FragmentHostCallback mHost;
    // Tag given with the transaction that added this fragment.
    public String mTag;
    public int containerId;
    public View view;
    // FragmentStateHolder's levels: 0 none, 1 created, 2 view created, 3 started, 4 resumed.
    public int state;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();
    // The view's lifecycle, while there is a view.
    public LifecycleRegistry viewLifecycle;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final HostActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    // Valid from onCreateView until the view is destroyed.
    public final LifecycleOwner getViewLifecycleOwner() {
        // With no view this returns null, where AndroidX throws IllegalStateException.
        LifecycleRegistry owner = viewLifecycle;
        return owner == null ? null : () -> owner;
    }

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final CreationExtras getDefaultViewModelCreationExtras() {
        // It is always empty, unlike AndroidX, whose extras carry the application, arguments and
        // saved-state owner.
        return new CreationExtras();
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityContract contract) {
        // There is no lifecycle check here. AndroidX throws IllegalStateException when this is
        // called after the fragment is created.
        return new ActivityResultLauncher(this, contract, callback);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
