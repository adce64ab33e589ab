// Stand-in for AndroidX Fragment: a part of a screen with its own lifecycle, run by its activity's fragment manager.
package fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import app.util.ActivityContract;

import java.util.UUID;

public class FragmentItem implements v_2 {
    public final String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public final f0.O_2 childManager = new f0.O_2(null);
    // Set by each lifecycle callback; the manager checks that an override called through.
    public boolean b0;
    // Arguments.
    public Bundle D_3;
    // Host, while attached.
    public f0.A_2 R;
    // Tag given with the transaction that added this fragment.
    public String W;
    public int containerId;
    public View view;
    // FragmentStateHolder's levels: 0 none, 1 created, 2 view created, 3 started, 4 resumed.
    public int state;
    public final x_2 lifecycle = new x_2();
    // The view's lifecycle, while there is a view.
    public x_2 viewLifecycle;
    private final c0_2 viewModelStore = new c0_2();

    // onCreate
    public void y(Bundle savedInstanceState) {
        b0 = true;
    }

    // onCreateView
    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // onViewCreated
    public void K(View view) {
    }

    // onResume
    public void G() {
        b0 = true;
    }

    // onPause
    public void F() {
        b0 = true;
    }

    // onStop
    public void J() {
        b0 = true;
    }

    // onDestroyView
    public void C() {
        b0 = true;
    }

    public void setArguments(Bundle args) {
        D_3 = args;
    }

    public final void T(Bundle args) {
        setArguments(args);
    }

    // startActivity
    public final void U(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final f0.B_2 requireActivity() {
        if (R == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return R.H;
    }

    public final f0.B_2 O() {
        return requireActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Context P() {
        return requireContext();
    }

    // getResources
    public final Resources p() {
        return requireContext().getResources();
    }

    // getViewLifecycleOwner: valid from z until the view is destroyed.
    public final v_2 q() {
        x_2 owner = viewLifecycle;
        return owner == null ? null : () -> owner;
    }

    // getViewModelStore
    public final c0_2 f() {
        return viewModelStore;
    }

    // getDefaultViewModelCreationExtras
    public final j0.f_2 d() {
        return new j0.f_2();
    }

    // registerForActivityResult
    public final d.f_2 N(d.ResultCallback callback, ActivityContract contract) {
        return new d.f_2(this, contract, callback);
    }

    @Override
    public final x_2 getLifecycle() {
        return lifecycle;
    }
}
