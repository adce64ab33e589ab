package app.viewmodel;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelFactory;

import kotlin.reflect.KClass;
import app.repository.StoryRepository;

/** Makes ReaderViewModel over the repository it was given. */
public class StoryRepositoryFactory implements ViewModelFactory {
    public final StoryRepository repository;

    public StoryRepositoryFactory(StoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public final S_2 create(KClass modelClass, j0.f_2 extras) {
        return new ReaderViewModel(repository);
    }
}
