package app.core;

import app.store.FragmentStore;

/** The reader's name for app.repository.StoryRepository. */
public final class StoryRepository extends app.repository.StoryRepository {
    public StoryRepository(FragmentStore dao) {
        super(dao);
    }
}
