/*
 * Generic RecyclerView adapter. setItems stores the list, onBindViewHolder asks the subclass for
 * each item's title and image URL and loads the image with Glide, and a tap calls onItemClick with
 * the tapped view's context.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvofen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of poster cards (image and title) for the home screen's rows. Subclasses say
 * what each item shows and what a tap does.
 */
public abstract class PosterRowAdapter<T> extends RecyclerView.Adapter<PosterRowAdapter.PosterHolder> {

    /**
     * The list is held by reference, not copied; a caller that changes it afterwards must notify
     * the adapter itself.
     */
    public List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        // Null becomes an empty list, so getItemCount and binding never see null.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Subclasses may return another layout, but it must contain poster_image and poster_title.
     * Otherwise PosterHolder gets null views and binding throws.
     */
    protected int layout() {
        return R.layout.item_home_poster;
    }

    protected abstract String titleOf(T item);

    protected abstract String imageOf(T item);

    protected abstract void onItemClick(Context context, T item);

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(titleOf(item));
        String image = imageOf(item);
        if (image != null && !image.isEmpty()) {
            Glide.with(holder.image.getContext()).load(image).centerCrop().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        // The lambda keeps the item bound here; rebinding a recycled holder replaces it with the
        // new item.
        holder.itemView.setOnClickListener(v -> onItemClick(v.getContext(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public PosterHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.poster_title);
        }
    }
}
