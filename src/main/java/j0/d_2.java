package j0;

import app.viewmodel.StoryRepositoryFactory;

/** The reader's name for StoryRepositoryFactory. */
public final class d_2 extends StoryRepositoryFactory {
    public d_2(app.core.StoryRepository repository) {
        super(repository);
    }
}
