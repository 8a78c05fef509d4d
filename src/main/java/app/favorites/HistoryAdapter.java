/*
 * Binds a list of Media into item_fav cards through data binding. The title falls back from name
 * to title, ViewUtils loads the poster, and each card gets two listeners holding this adapter and
 * the card's Media. The screen sets context, repository and controller from outside, and setItems
 * swaps the whole list and redraws every card.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryItemBase;
import app.paging2.ViewUtils;
import repository.KPresenterDeps;

/**
 * A watch-history grid: a card per title; a tap opens the title's details (MultiActionClickListener
 * kind 0), the card's button asks to remove it from the history (RemoveFromHistoryClickListener).
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    public Context context;
    public KPresenterDeps repository;
    public List<Media> items = new ArrayList<>();
    /** Reloads the history after a removal (com.amazon.device.ads.i0_2 kind 3, 300 ms later). */
    public Controller controller;

    /** The screen that shows this history list. */
    public interface Controller {
        void refresh();
    }

    public void setItems(List<Media> items) {
        // A null list becomes empty, so getItemCount needs no null check.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder((HistoryItemBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_fav, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        Media media = items.get(position);
        // Example: a Media with name null and title set shows its title; with both set, the name
        // wins.
        holder.binding.titleView.setText(media.getName() != null ? media.getName() : media.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), media.getPosterPath(), holder.binding.posterView);
        // New listeners on each bind, so a recycled card acts on its current Media.
        holder.binding.favoriteButton.setOnClickListener(new MultiActionClickListener(0, this, media));
        holder.binding.trailerButton.setOnClickListener(new RemoveFromHistoryClickListener(this, media));
    }

    public static final class HistoryHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBase binding;

        public HistoryHolder(@NonNull HistoryItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
