package app.viewmodel;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;

import app.repository.StoryRepository;

import java.util.Map;

/**
 * The stories for the list and reader screens. stories receives every story once
 * ReaderLoadCoroutine has run.
 */
public final class ReaderViewModel extends S_2 {
    public final StoryRepository repository;
    public final D_2 stories = new D_2();

    public ReaderViewModel(StoryRepository repository) {
        this.repository = repository;
    }

    /** Writes map's "favorite" value into story storyId's row. */
    public final void updateFavorite(int storyId, Map map) {
        repository.updateFavorite(storyId, map);
    }
}
