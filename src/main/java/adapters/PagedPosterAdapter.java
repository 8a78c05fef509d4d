/*
 * PagedListAdapter over Media that reuses PosterRowAdapter's holder and the poster layout. It
 * diffs pages by title id and binds null placeholder slots as blank cards until their page loads.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

/**
 * A paged grid of title posters; a tap opens the title's details screen.
 */
public class PagedPosterAdapter extends PagedListAdapter<Media, PosterRowAdapter.PosterHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // A null id never matches, so titles without an id are always treated as new items.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // The same id counts as the same content, so a changed title or poster under an
            // unchanged id is not rebound.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    public PagedPosterAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public PosterRowAdapter.PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterRowAdapter.PosterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterRowAdapter.PosterHolder holder, int position) {
        Media media = getItem(position);
        // getItem gives null for a slot whose page is not loaded yet. The listener is cleared so a
        // recycled card cannot open a previous title.
        if (media == null) {
            holder.title.setText("");
            holder.image.setImageResource(R.drawable.placeholder_poster);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // An empty or null poster path shows the placeholder, replacing whatever image a recycled
        // card still held.
        if (media.getPosterPath() != null && !media.getPosterPath().isEmpty()) {
            Glide.with(holder.image.getContext()).load(media.getPosterPath()).centerCrop().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        holder.itemView.setOnClickListener(v -> MediaDetails.open(v.getContext(), media));
    }
}
