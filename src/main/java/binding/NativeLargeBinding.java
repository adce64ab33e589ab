/*
 * Holds the three views of the large native ad: the outer layout, the shimmer placeholder's
 * binding and the template that shows the ad; all are set once in the constructor.
 */
package binding;

import android.widget.RelativeLayout;

import com.lib.admoblib.nativeAds.TemplateView;

/**
 * The views of NativeLarge's layout that it keeps.
 */
public final class NativeLargeBinding {
    public final RelativeLayout laynative;
    public final ShimmerNativeBinding shimmerLayout;
    public final TemplateView myTemplate;

    public NativeLargeBinding(RelativeLayout laynative, ShimmerNativeBinding shimmerLayout, TemplateView myTemplate) {
        this.laynative = laynative;
        this.shimmerLayout = shimmerLayout;
        this.myTemplate = myTemplate;
    }
}
