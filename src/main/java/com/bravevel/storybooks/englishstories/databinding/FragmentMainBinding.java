/*
 * Keeps the main screen's root, banner, bottom navigation and story list; the background image and
 * the top text are passed to the constructor but not stored, so they cannot be reached through
 * this binding.
 */
package com.bravevel.storybooks.englishstories.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lib.admoblib.bannerAds.AdaptiveBanner;

/** The views of fragment_main that the screen uses. */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final AdaptiveBanner adView;
    public final BottomNavigationView navigationView;
    public final RecyclerView recyclerView;

    public FragmentMainBinding(ConstraintLayout root, AdaptiveBanner adView, ImageView imageViewBackground, BottomNavigationView navigationView, RecyclerView recyclerView, TextView textTop) {
        this.root = root;
        this.adView = adView;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
    }
}
