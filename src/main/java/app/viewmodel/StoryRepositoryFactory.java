package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;

import kotlin.reflect.KClass;
import app.repository.StoryRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Makes ReaderViewModel over the repository it was given. */
public class StoryRepositoryFactory implements ViewModelFactory {
    public final StoryRepository repository;

    public StoryRepositoryFactory(StoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return new ReaderViewModel(repository);
    }
}
