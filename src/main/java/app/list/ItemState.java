package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list row holder. */
public abstract class ItemState extends RecyclerView.ViewHolder {
    /**
     * Needs a non-null itemView; RecyclerView.ViewHolder throws otherwise.
     */
    public ItemState(View itemView) {
        super(itemView);
    }
}
