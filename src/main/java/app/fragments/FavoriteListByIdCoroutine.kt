/*
 * Fetches the list for userId on the IO dispatcher, stores it in contentList, then binds it to the
 * recycler view through a FavoriteAdapter.
 */
package app.fragments

import app.adapters.FavoriteAdapter
import app.viewmodels.UserListByIdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContentFragment.favoriteListById(userId: Int) {
    contentList = withContext(Dispatchers.IO) {
        UserListByIdLoader(userViewModel, userId).load()
    }
    val adapter = FavoriteAdapter(requireContext(), contentList, this@favoriteListById, 1)
    binding.recyclerView.adapter = adapter
}
