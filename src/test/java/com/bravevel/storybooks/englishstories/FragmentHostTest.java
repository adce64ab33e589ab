/*
 * Drives MainActivity's screen stack: showing a fragment replaces the container's content, the
 * first back returns to the screen below, and a back there opens the exit sheet, whose button
 * closes it and finishes the activity.
 */
package com.bravevel.storybooks.englishstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import app.fragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {
    @Test
    public void showFragmentStacksTheScreenBackPopsItThenTheExitSheetClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.contsinerCont);
        SettingsFragment settings = new SettingsFragment();
        Bundle args = new Bundle();
        activity.showFragment(settings, args);
        // showFragment sets the very Bundle it was given as the arguments, not a copy.
        assertSame(args, settings.mArguments);
        // Still one child: the settings view replaces the previous one rather than joining it.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.shareCardView));
        // progressBar belongs to the screen below, which is gone while settings shows.
        assertNull(container.findViewById(R.id.progressBar));

        activity.onBackPressed();
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.progressBar));
        // The first back only pops the screen; the sheet stays hidden.
        assertFalse(activity.bottomSheetDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.bottomSheetDialog.isShowing());
        activity.bottomSheetDialog.findViewById(R.id.exitButton).performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
