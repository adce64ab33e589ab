/*
 * Binds a view model and a category id so that load can later query that category's stories
 * through the repository; each load blocks on the DAO and gives fresh results.
 */
package app.viewmodels;

import app.viewmodel.ReaderViewModel;

import java.util.List;

/** Loads one category's stories; blocking, so callers run it off the main thread. */
public final class UserListByIdLoader {
    public final ReaderViewModel viewModel;
    public final int categoryId;

    public UserListByIdLoader(ReaderViewModel viewModel, int categoryId) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    public List load() {
        return viewModel.repository.storiesByCategory(categoryId);
    }
}
