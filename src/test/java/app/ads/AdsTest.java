/*
 * Robolectric tests of how the banner and native ad views react to ad results. On no fill, both
 * the shimmer placeholder and the ad container end up hidden. After AdVisibilityAction.onAdLoaded,
 * the container and template show while the shimmer hides. A second test checks that the exit
 * sheet's NativeLarge is answered only while the NativeExit flag is on.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bravevel.storybooks.englishstories.MainActivity;
import com.bravevel.storybooks.englishstories.R;
import com.bravevel.storybooks.englishstories.database.EngDataBase;
import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.lib.admoblib.bannerAds.CollapsibleBanner;
import com.lib.admoblib.nativeAds.NativeLarge;
import com.lib.admoblib.nativeAds.NativeMedium;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The app's database lives as long as the process; each test runs on a new install. */
    @Before
    @After
    public void freshDatabase() throws Exception {
        // Nulling the static field through reflection drops the cached database object, and doing
        // it both before and after each test keeps tests independent of their order.
        Field instance = EngDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling 8100 ms covers the splash wait, which SplashFragmentTest shows can last eight
        // seconds when the splash interstitial is on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        return activity;
    }

    @Test
    public void eachAdViewHidesOnNoFillAndShowsItsAdWhenLoaded() {
        MainActivity activity = start();
        AdaptiveBanner adaptive = new AdaptiveBanner(activity, null);
        adaptive.loadBannerAd(activity);
        NativeMedium medium = new NativeMedium(activity, null);
        medium.loadNativeAd(activity);
        // Idling runs the posted no-fill answers, so both views have settled before the GONE
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adaptive.shimmerLayout.getVisibility());
        assertEquals(View.GONE, adaptive.adContainer.getVisibility());
        assertEquals(View.GONE, medium.shimmerContainer.getVisibility());
        assertEquals(View.GONE, medium.layoutNative.getVisibility());

        // Each view is paired with its own kind number from 0 to 3, and the asserts below check
        // the loaded state each kind produces.
        new AdVisibilityAction(adaptive, 0).onAdLoaded();
        assertEquals(View.VISIBLE, adaptive.adContainer.getVisibility());
        CollapsibleBanner collapsible = new CollapsibleBanner(activity, null);
        new AdVisibilityAction(collapsible, 1).onAdLoaded();
        assertEquals(View.GONE, collapsible.shimmerLayout.getVisibility());
        NativeLarge large = new NativeLarge(activity, null);
        new AdVisibilityAction(large, 2).onAdLoaded();
        new AdVisibilityAction(medium, 3).onAdLoaded();
        // Each row lists container, shimmer and template: a loaded native ad shows the first and
        // third and hides the second.
        for (View[] parts : new View[][] {{large.layoutNative, large.shimmerContainer, large.templateView},
                {medium.layoutNative, medium.shimmerContainer, medium.templateView}}) {
            assertEquals(View.VISIBLE, parts[0].getVisibility());
            assertEquals(View.GONE, parts[1].getVisibility());
            assertEquals(View.VISIBLE, parts[2].getVisibility());
        }
    }

    @Test
    public void theExitSheetRequestsItsNativeAdOnlyWithNativeExitOn() {
        MainActivity activity = start();
        NativeLarge large = activity.bottomSheetDialog.findViewById(R.id.nativeLarge);
        // The no-fill answer went through AdVisibilityAction, which hides the shimmer too.
        assertEquals(View.GONE, large.layoutNative.getVisibility());
        assertEquals(View.GONE, large.shimmerContainer.getVisibility());

        // The anonymous subclass reports NativeExit off and passes every other name to the real
        // lookup.
        config.FeatureFlags.instance = new config.FeatureFlags(activity) {
            @Override
            public boolean isEnabled(String name) {
                return !name.equals("NativeExit") && super.isEnabled(name);
            }
        };
        // A second start builds a new activity under the changed flags. The native view stays GONE
        // and its shimmer stays VISIBLE, because no no-fill answer arrived to hide it.
        large = start().bottomSheetDialog.findViewById(R.id.nativeLarge);
        assertEquals(View.GONE, large.getVisibility());
        assertEquals(View.VISIBLE, large.shimmerContainer.getVisibility());
    }
}
