/*
 * Passes map to updateFavorite for the current story; storyModel must be non-null.
 */
package app.fragments

suspend fun ReaderFragment.favoriteSave(map: Map<String, Any?>) {
    viewModel.updateFavorite(storyModel!!.storyId, map)
}
