/*
 * Runs the app's database through its DAO: it counts the seeded rows, marks one story as a
 * favourite and renames it, filters by favourite and by category, then deletes a category twice to
 * show that the second delete changes nothing.
 */
package com.bravevel.storybooks.englishstories.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.model.FavoriteRecord;
import app.store.FragmentStore;

import java.lang.reflect.Field;
import java.util.List;

import model.CategoryRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngDataBaseTest {
    /** The app's database lives as long as the process; each test runs on a new install. */
    @Before
    @After
    public void freshDatabase() throws Exception {
        // Runs before each test, against leftovers from other test classes, and after it, so that
        // later classes start clean.
        Field instance = EngDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // The target is null because INSTANCE is static.
        instance.set(null, null);
    }

    @Test
    public void theDaoUpdatesAContentRowFiltersFavouritesAndDeletesACategory() {
        EngDataBase db = EngDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        FragmentStore dao = db.storyDao();
        assertEquals(5, dao.getAllContents().size());
        assertEquals(0, dao.getContentsByFavorite("1").size());

        FavoriteRecord story = dao.getContent(3);
        story.favorite = "1";
        story.title = "Sam's Garden";
        // 1 means only the row with id 3 changed.
        assertEquals(1, dao.updateContent(story));
        List favourites = dao.getContentsByFavorite("1");
        assertEquals(1, favourites.size());
        assertEquals("Sam's Garden", ((FavoriteRecord) favourites.get(0)).title);
        assertEquals(3, ((FavoriteRecord) favourites.get(0)).getStoryId());
        assertEquals(2, dao.getContentsByCategory(2).size());

        assertEquals(1, dao.deleteCategory(new CategoryRecord(2)));
        // A second delete with the same key finds no row, so it gives 0.
        assertEquals(0, dao.deleteCategory(new CategoryRecord(2)));
        try (Cursor left = db.query("SELECT `id` FROM `categories`")) {
            // The two seeded categories minus the deleted one.
            assertEquals(1, left.getCount());
        }
    }
}
