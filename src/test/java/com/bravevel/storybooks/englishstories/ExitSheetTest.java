package com.bravevel.storybooks.englishstories;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {
    @Test
    public void theExitButtonClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.bottomSheetDialog.isShowing());
        activity.bottomSheetDialog.findViewById(R.id.exitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.bottomSheetDialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
