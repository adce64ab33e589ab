/*
 * Binds a view model and a favorite value; each load runs the repository's favorite query again
 * and returns only rows whose favorite column equals key.
 */
package app.viewmodels;

import app.viewmodel.ReaderViewModel;

import java.util.List;

/** Loads the stories whose favorite column equals key; blocking, so callers run it off the main thread. */
public final class UserListByKeyLoader {
    public final ReaderViewModel viewModel;
    public final String key;

    public UserListByKeyLoader(ReaderViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    public List load() {
        return viewModel.repository.storiesByFavorite(key);
    }
}
