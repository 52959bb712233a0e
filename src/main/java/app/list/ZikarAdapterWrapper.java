package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list adapter: its rows are created for the RecyclerView they go in. */
public abstract class ZikarAdapterWrapper extends RecyclerView.Adapter<ItemState> {
    @Override
    public final ItemState onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent when it creates rows.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract ItemState onCreateViewHolder(RecyclerView parent, int viewType);
}
