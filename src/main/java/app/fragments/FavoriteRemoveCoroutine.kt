/*
 * Forwards map to updateFavorite for the current story; storyModel must be set.
 */
package app.fragments

suspend fun ReaderFragment.favoriteRemove(map: Map<String, Any?>) {
    viewModel.updateFavorite(storyModel!!.storyId, map)
}
