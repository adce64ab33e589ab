/*
 * Holds the banner layout's views: the root, the shimmer binding and the frame the banner ad goes
 * in. inflate builds all three from banner_layout and attaches the root to parent itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import binding.ShimmerNativeBinding;

import com.bravevel.storybooks.englishstories.R;

/**
 * The banner layout: placeholderLayout holds the shimmer and the frame the banner goes in.
 */
public final class BannerLayoutBinding {
    public final RelativeLayout placeholderLayout;
    public final ShimmerNativeBinding shimmerBinding;
    public final FrameLayout adFrame;

    public BannerLayoutBinding(RelativeLayout placeholderLayout, ShimmerNativeBinding shimmerBinding, FrameLayout adFrame) {
        this.placeholderLayout = placeholderLayout;
        this.shimmerBinding = shimmerBinding;
        this.adFrame = adFrame;
    }

    /** Inflates the layout into parent. */
    public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so the new root comes back for the cast and lookups
        // below; it is then added to parent by hand.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        parent.addView(root);
        // The shimmer and the frame are looked up inside the new root, so views with the same ids
        // elsewhere in parent are never matched.
        return new BannerLayoutBinding((RelativeLayout) root,
                new ShimmerNativeBinding(root.findViewById(R.id.shimmerBanner)), root.findViewById(R.id.adFrame));
    }
}
