package com.bravevel.storybooks.englishstories;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code writes resource numbers as literals; public.xml must keep each one on a resource of the
 * kind the code uses it as. A wrong attr or style number fails silently at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void writtenNumbersKeepTheirKind() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] ids = {2131296267, 2131296344, 2131296416, 2131296420, 2131296485, 2131296491, 2131296504,
                2131296521, 2131296536, 2131296537, 2131296543, 2131296544, 2131296637, 2131296638,
                2131296639, 2131296642, 2131296643, 2131296644, 2131296756, 2131296800, 2131296838,
                2131296839, 2131296840, 2131296848};
        for (int id : ids) {
            assertEquals(String.valueOf(id), "id", res.getResourceTypeName(id));
        }
        for (int layout : new int[] {2131492892, 2131492896, 2131492917, 2131492920, 2131492984}) {
            assertEquals(String.valueOf(layout), "layout", res.getResourceTypeName(layout));
        }
        assertEquals("id/contsinerCont", res.getResourceTypeName(2131296420) + "/" + res.getResourceEntryName(2131296420));
        assertEquals("activity_main", res.getResourceEntryName(2131492892));
    }

    @Test
    public void exitSheetThemeFallsBackToTheFixedStyle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // The app theme leaves attr 2130903174 unset, so the sheet takes style 2132017752, which
        // gives attr 2130903476 a boolean.
        TypedArray edgeToEdge = activity.bottomSheetDialog.getContext().obtainStyledAttributes(new int[] {2130903476});
        assertEquals(TypedValue.TYPE_INT_BOOLEAN, edgeToEdge.getType(0));
        assertEquals(false, activity.bottomSheetDialog.edgeToEdgeEnabled);
    }
}
