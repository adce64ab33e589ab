/*
 * Mutable holder for the reader screen's views: every field starts null and is assigned one at a
 * time, so reading one before it is set gives null.
 */
package com.bravevel.storybooks.englishstories.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.lib.admoblib.bannerAds.CollapsibleBanner;

/**
 * The views of the reader layout, as ReaderFragment.onCreateView fills them.
 */
public final class ReaderBinding {
    public ConstraintLayout root;
    public CollapsibleBanner collapsibleBanner;
    public ImageView favoriteIcon;
    public MaterialCardView firstCard;
    public ImageView navigationIcon;
    public MaterialCardView secondCard;
    public SeekBar fontSizeBar;
    public TextView titleText;
    /**
     * The option icons are second, third and fourth; there is no field for a first option icon.
     */
    public ImageView fourthOptionIcon;
    public ImageView secondOptionIcon;
    public ImageView thirdOptionIcon;
    public TextView contentText;
}
