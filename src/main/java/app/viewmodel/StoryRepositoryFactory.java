/*
 * A view-model factory that returns a new ReaderViewModel over the same repository on every call.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.repository.StoryRepository;

import kotlin.reflect.KClass;

/** Makes ReaderViewModel over the repository it was given. */
public class StoryRepositoryFactory implements ViewModelFactory {
    public final StoryRepository repository;

    public StoryRepositoryFactory(StoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // modelClass and extras are ignored, so asking for any other model class still yields a
        // ReaderViewModel.
        return new ReaderViewModel(repository);
    }
}
