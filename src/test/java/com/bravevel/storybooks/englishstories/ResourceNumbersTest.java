/*
 * Checks that the exit sheet of MainActivity resolves its theme by the numbers that public.xml
 * fixes, by reading one boolean attribute through the sheet's own context.
 */
package com.bravevel.storybooks.englishstories;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The code writes resource numbers as literals and public.xml keeps each on its resource. A wrong id
 * or layout number makes a screen throw; a wrong attr or style number fails silently.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void exitSheetThemeFallsBackToTheFixedStyle() {
        // create() is enough: the sheet exists once onCreate has run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // The app theme leaves attr 2130903174 unset, so the sheet takes style 2132017752, which
        // gives attr 2130903476 a boolean.
        TypedArray edgeToEdge = activity.bottomSheetDialog.getContext().obtainStyledAttributes(new int[] {2130903476});
        // With a wrong style number the attribute stays undefined, and getType gives TYPE_NULL.
        assertEquals(TypedValue.TYPE_INT_BOOLEAN, edgeToEdge.getType(0));
        assertEquals(false, activity.bottomSheetDialog.edgeToEdgeEnabled);
    }
}
