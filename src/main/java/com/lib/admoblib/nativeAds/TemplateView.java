/*
 * A frame holding one TextView made in code; setNativeAd copies the ad's headline into it,
 * replacing any earlier text.
 */
package com.lib.admoblib.nativeAds;

import admob.NativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a native ad: its headline.
 */
public final class TemplateView extends FrameLayout {
    public final TextView headline;

    public TemplateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        headline = new TextView(context);
        addView(headline);
    }

    public void setNativeAd(NativeAd ad) {
        // ad must not be null, or this line throws NullPointerException.
        headline.setText(ad.headline);
    }
}
