/*
 * Thin layer over FragmentStore: the three list methods pass straight through to its queries, and
 * updateFavorite reads one row, changes its favorite field and writes the whole record back.
 */
package app.repository;

import app.model.FavoriteRecord;
import app.store.FragmentStore;

import java.util.List;
import java.util.Map;

/**
 * The stories as the view model reads them, over the DAO that EngDataBase hands out.
 */
public class StoryRepository {
    public final FragmentStore dao;

    public StoryRepository(FragmentStore dao) {
        this.dao = dao;
    }

    public final List allStories() {
        return dao.getAllContents();
    }

    public final List storiesByFavorite(String favorite) {
        return dao.getContentsByFavorite(favorite);
    }

    public final List storiesByCategory(int categoryId) {
        return dao.getContentsByCategory(categoryId);
    }

    /** Writes the map's "favorite" value into the story's row. */
    public final void updateFavorite(int storyId, Map map) {
        // Fetched by id first so that updateContent gets the full record with only favorite
        // changed; a map with no "favorite" key sets the field to null.
        FavoriteRecord story = dao.getContent(storyId);
        story.favorite = (String) map.get("favorite");
        dao.updateContent(story);
    }
}
