/*
 * Callback for taps on the rows of a favourites list.
 */
package app.listeners;

import app.model.FavoriteRecord;

/** A tap on the row at index. */
public interface ItemClickListener {
    void onItemClick(int index, FavoriteRecord favoritesTable);
}
