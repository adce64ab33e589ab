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
import app.fragments.SplashFragment;

import fragment.SupportFragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {
    @Test
    public void showFragmentStacksTheScreenAndBackPopsItThenOpensTheExitSheet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SupportFragmentManager manager = activity.getSupportFragmentManager();
        ViewGroup container = activity.findViewById(R.id.contsinerCont);
        SplashFragment splash = (SplashFragment) manager.store.getFragments().get(0);
        assertSame(splash.view, container.getChildAt(0));
        assertEquals(4, splash.state);

        SettingsFragment settings = new SettingsFragment();
        Bundle args = new Bundle();
        activity.showFragment(settings, args);
        assertSame(args, settings.D_3);
        assertEquals(1, manager.backStack.size());
        assertEquals(1, container.getChildCount());
        assertSame(settings.view, container.getChildAt(0));
        // The replaced splash waits on the back stack without a view.
        assertFalse(splash.added);
        assertEquals(1, splash.state);
        assertNull(splash.view);

        activity.onBackPressed();
        assertTrue(manager.backStack.isEmpty());
        assertEquals(0, settings.state);
        assertNull(manager.store.findActiveFragment(settings.who));
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.progressBar));
        assertEquals(4, splash.state);
        assertFalse(activity.bottomSheetDialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.bottomSheetDialog.isShowing());
    }
}
