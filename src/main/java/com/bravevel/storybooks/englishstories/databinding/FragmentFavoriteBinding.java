/*
 * Keeps four views of the favourites screen: the banner, the back icon, the native ad and the
 * list; all are final and set once.
 */
package com.bravevel.storybooks.englishstories.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.lib.admoblib.nativeAds.NativeMedium;

/** The views of fragment_favorite that the screen uses; imageView is the back icon. */
public final class FragmentFavoriteBinding {
    public final AdaptiveBanner bannerAd;
    public final ImageView imageView;
    public final NativeMedium nativeAd;
    public final RecyclerView recyclerView;

    /**
     * root, textTop and the trailing int are accepted but not stored, so this binding cannot hand
     * back the root view or the top text.
     */
    public FragmentFavoriteBinding(ConstraintLayout root, AdaptiveBanner bannerAd, ImageView imageView, NativeMedium nativeAd, RecyclerView recyclerView, TextView textTop, int unused) {
        this.bannerAd = bannerAd;
        this.imageView = imageView;
        this.nativeAd = nativeAd;
        this.recyclerView = recyclerView;
    }
}
