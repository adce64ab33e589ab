/*
 * Tests the splash timing and consent. With InertialSplash off, the main screen replaces the
 * progress bar after about three seconds; with it on, the wait is about eight seconds. Starting
 * MainActivity gathers consent so ads may load and starts them once. Time moves only when the
 * Robolectric main looper is idled.
 */
package app.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.FeatureFlags;
import app.consent.ConsentHolder;

import com.bravevel.storybooks.englishstories.MainActivity;
import com.bravevel.storybooks.englishstories.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.Checks;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted during setup, so the splash layout with its progress bar is
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.progressBar));
        return activity;
    }

    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void withoutTheInterstitialTheMainScreenFollowsAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        FeatureFlags.instance = new FeatureFlags(app) {
            @Override
            public boolean isEnabled(String name) {
                return !name.equals("InertialSplash") && super.isEnabled(name);
            }
        };
        MainActivity activity = start();
        // At 2900 ms the main screen is not there yet, and 200 ms more (3100 ms in total) passes
        // the three-second mark.
        waitMillis(2900);
        assertNull(activity.findViewById(R.id.navigationView));
        waitMillis(200);
        assertNull(activity.findViewById(R.id.progressBar));
        assertNotNull(activity.findViewById(R.id.navigationView));
    }

    @Test
    public void theSplashInterstitialStretchesTheWaitToEightSeconds() {
        assertTrue(FeatureFlags.instance.isEnabled("InertialSplash"));
        MainActivity activity = start();
        // The same check around eight seconds: at 7900 ms the progress bar still shows, and at
        // 8100 ms the navigation view does.
        waitMillis(7900);
        assertNotNull(activity.findViewById(R.id.progressBar));
        waitMillis(200);
        assertNotNull(activity.findViewById(R.id.navigationView));
    }

    @Test
    public void theConsentRequestLetsAdsLoadAndStartsThemOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Resetting adsStarted lets the assert below see whether this start sets it.
        ConsentHolder.adsStarted.set(false);
        assertFalse(Checks.canLoadAds(app));
        start();
        assertTrue(Checks.canLoadAds(app));
        assertTrue(ConsentHolder.adsStarted.get());
    }
}
