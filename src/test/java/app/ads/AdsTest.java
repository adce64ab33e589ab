package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.MainFragment;
import app.fragments.ReaderFragment;
import app.model.FavoriteRecord;

import com.bravevel.storybooks.englishstories.MainActivity;
import com.bravevel.storybooks.englishstories.R;
import com.bravevel.storybooks.englishstories.database.EngDataBase;
import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;
import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.lib.admoblib.bannerAds.CollapsibleBanner;
import com.lib.admoblib.nativeAds.NativeLarge;
import com.lib.admoblib.nativeAds.NativeMedium;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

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
        Field instance = EngDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        return activity;
    }

    private static Object current(MainActivity activity) {
        List fragments = activity.getSupportFragmentManager().store.getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void aListTapGoesThroughTheInterstitialThatGetsNoFillToTheReaderWithThatStory() throws Exception {
        MainActivity activity = start();
        ViewGroup rows = (ViewGroup) ((MainFragment) current(activity)).binding.recyclerView.getChildAt(0);
        for (int i = 0; i < 200 && rows.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FavoriteRecord story = intent.getBundleExtra("mBundle").getParcelable("engContentModel");

        LoadAdsReplaceFragment ad = Robolectric.buildActivity(LoadAdsReplaceFragment.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.isFinishing());
        ReaderFragment reader = (ReaderFragment) current(activity);
        assertEquals(story.title, reader.storyModel.title);
        assertEquals(story.title, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The reader's collapsible banner got no fill either.
        CollapsibleBanner banner = activity.findViewById(R.id.collapsibleBanner);
        assertEquals(View.GONE, banner.shimmerLayout.getVisibility());
    }

    @Test
    public void eachAdViewHidesOnNoFillAndShowsItsAdWhenLoaded() {
        MainActivity activity = start();
        AdaptiveBanner adaptive = new AdaptiveBanner(activity, null);
        adaptive.loadBannerAd(activity);
        NativeMedium medium = new NativeMedium(activity, null);
        medium.m(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adaptive.shimmerLayout.getVisibility());
        assertEquals(View.GONE, adaptive.adContainer.getVisibility());
        assertEquals(View.GONE, medium.shimmerContainer.getVisibility());
        assertEquals(View.GONE, medium.layoutNative.getVisibility());

        new AdVisibilityAction(adaptive, 0).onAdLoaded();
        assertEquals(View.VISIBLE, adaptive.adContainer.getVisibility());
        CollapsibleBanner collapsible = new CollapsibleBanner(activity, null);
        new AdVisibilityAction(collapsible, 1).onAdLoaded();
        assertEquals(View.GONE, collapsible.shimmerLayout.getVisibility());
        NativeLarge large = new NativeLarge(activity, null);
        new AdVisibilityAction(large, 2).onAdLoaded();
        new AdVisibilityAction(medium, 3).onAdLoaded();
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

        config.FeatureFlags.instance = new config.FeatureFlags(activity) {
            @Override
            public boolean isEnabled(String name) {
                return !name.equals("NativeExit") && super.isEnabled(name);
            }
        };
        large = start().bottomSheetDialog.findViewById(R.id.nativeLarge);
        assertEquals(View.GONE, large.getVisibility());
        assertEquals(View.VISIBLE, large.shimmerContainer.getVisibility());
    }
}
