/*
 * Checks that the app.config, app.flags and config FeatureFlags names all share one instance read
 * from the shipped flag file, with BannerMain on and unknown names reported off.
 */
package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    @Test
    public void theApplicationReadsTheShippedFileIntoOneInstance() {
        FeatureFlags flags = FeatureFlags.instance;
        assertSame(flags, app.flags.FeatureFlags.instance);
        assertSame(flags, config.FeatureFlags.instance);
        assertTrue(flags.isEnabled("BannerMain"));
        assertFalse(flags.isEnabled("NoSuchFlag"));
    }
}
