/*
 * Binds FavoriteRecord titles to item_story rows, and the constructor fixes where a tap goes. With
 * an ItemClickListener the tap hands over position and record; otherwise the record goes into
 * MainListener's bundle and AdHelper starts the interstitial flow toward ListDetailFragment.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.listadapter.ListAdapterBase;
import app.listeners.ItemClickListener;
import app.listeners.MainListener;
import app.model.FavoriteRecord;

import com.bravevel.storybooks.englishstories.R;

import java.util.List;

/**
 * Story rows showing the title. It holds the caller's list itself, so changes to that list show
 * on the next notifyChanged.
 */
public final class FavoriteAdapter extends ListAdapterBase<FavoriteAdapter.Holder> {
    public final Context context;
    /**
     * Raw list read by index on every bind; each element must be a FavoriteRecord or binding
     * throws ClassCastException.
     */
    public final List items;
    public final MainListener mainListener;
    public final ItemClickListener itemClickListener;

    /** Main list: a tap opens the story itself, through MainFragment's bundle. */
    public FavoriteAdapter(Context context, List items, MainListener mainListener) {
        this.context = context;
        this.items = items;
        this.mainListener = mainListener;
        // A null itemClickListener is what makes open take the bundle route.
        this.itemClickListener = null;
    }

    /** Favourites list (kind 0) or one category (kind 1): a tap goes to the listener. */
    public FavoriteAdapter(Context context, List items, ItemClickListener itemClickListener, int kind) {
        this.context = context;
        this.items = items;
        // mainListener stays null, so this form relies on a non-null itemClickListener.
        this.mainListener = null;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Read live, so the count follows the caller's list at each layout pass.
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The root view of item_story must be a TextView, as the cast on the next line needs it.
        FavoriteRecord story = (FavoriteRecord) items.get(position);
        ((TextView) holder.itemView).setText(story.title);
        // Set again on every bind because holders are reused; the position captured is the one at
        // bind time.
        holder.itemView.setOnClickListener(view -> open(position, story));
    }

    /** From the main list a tap goes through the interstitial flow, which then opens the reader. */
    private void open(int position, FavoriteRecord story) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, story);
            return;
        }
        Bundle bundle = mainListener.getBundle();
        // The record must be Parcelable to go into the bundle under engContentModel.
        bundle.putParcelable("engContentModel", story);
        AdHelper.show(context, bundle, "ListDetailFragment", "ca-app-pub-0000000000000000/0000000000");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
