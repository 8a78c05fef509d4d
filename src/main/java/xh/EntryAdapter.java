package xh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of entries whose rows carry an action view (app.ui.listeners2.BackClickListener's default
 * mode forwards a row click to it).
 */
public class EntryAdapter {

    public static class EntryViewHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public EntryViewHolder(View itemView, View actionView) {
            super(itemView);
            this.actionView = actionView;
        }
    }
}
