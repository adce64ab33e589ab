/*
 * Loads the list for key on the IO dispatcher, binds it to the recycler view, then reverses it and
 * chooses ads from the list size and feature flags.
 */
package app.fragments

import android.view.View
import app.adapters.FavoriteAdapter
import app.viewmodels.UserListByKeyLoader
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.FeatureFlags

suspend fun ContentFragment.favoriteListLoad(key: String) {
    contentList = withContext(Dispatchers.IO) {
        UserListByKeyLoader(userViewModel, key).load()
    }
    val adapter = FavoriteAdapter(requireContext(), contentList, this@favoriteListLoad, 0)
    binding.recyclerView.adapter = adapter
    Collections.reverse(contentList)
    //check ads
    if (contentList.size > 4) {
        if (FeatureFlags.instance.isEnabled("NativeFavoriteList")) binding.nativeAd.loadNativeAd(requireActivity()) else binding.nativeAd.visibility = View.GONE
    } else requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    // Exactly one item shows the banner only when its flag is on.
    if (contentList.size == 1) {
        if (FeatureFlags.instance.isEnabled("BannerFavorite")) binding.bannerAd.loadBannerAd(requireActivity()) else binding.bannerAd.visibility = View.GONE
    }
}
