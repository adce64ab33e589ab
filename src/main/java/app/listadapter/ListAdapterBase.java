package app.listadapter;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list adapters; observable.notifyChanged() re-renders the list that shows one. */
public abstract class ListAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
