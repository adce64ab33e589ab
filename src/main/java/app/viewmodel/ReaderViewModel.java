/*
 * Holds the repository and the stories LiveData that screens observe; the list is filled only when
 * ReaderLoadCoroutine runs, and updateFavorite writes through to the repository without reloading
 * stories.
 */
package app.viewmodel;

import app.repository.StoryRepository;

import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The stories for the list and reader screens. stories receives every story once
 * ReaderLoadCoroutine has run.
 */
public final class ReaderViewModel extends ViewModel {
    public final StoryRepository repository;
    /**
     * Holds no value until the first post, then whatever list allStories returned.
     */
    public final MutableLiveData stories = new MutableLiveData();

    public ReaderViewModel(StoryRepository repository) {
        this.repository = repository;
    }

    /** Writes map's "favorite" value into story storyId's row. */
    public final void updateFavorite(int storyId, Map map) {
        repository.updateFavorite(storyId, map);
    }
}
