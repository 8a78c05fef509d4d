/*
 * Adapter over the locally stored Animes list: each row shows the name and poster. A tap builds a
 * Media carrying only the anime's id and opens it as "anime" through MediaDetails. The remove
 * button gets a ClickActionListener of kind 0 with the row's holder and anime, and each holder
 * exposes its adapter as owner.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvofen.R;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import adapters.MediaDetails;
import repository.ApiRepository;

/**
 * My List's animes kept on the device: a tap opens the anime, the remove button takes it off the
 * list (ClickActionListener kind 0).
 */
public class FavouriteMoviesSource extends RecyclerView.Adapter<FavouriteMoviesSource.Item> {

    public final ApiRepository repository;
    /**
     * getItemCount treats a null list as empty.
     */
    public List<Animes> items = new ArrayList<>();
    public FragmentActivity activity;

    public FavouriteMoviesSource(ApiRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {
        Animes anime = items.get(position);
        holder.title.setText(anime.getName());
        // Both branches set an image, so a recycled row does not keep the poster of the anime it
        // showed before.
        if (anime.getPosterPath() != null) {
            Glide.with(holder.image.getContext()).load(anime.getPosterPath()).centerCrop().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        // Listeners are made on each bind so they capture the anime now shown in this row, not the
        // one it held before recycling.
        holder.itemView.setOnClickListener(v -> {
            Media media = new Media();
            // Only the id is set; the details screen receives nothing else of the anime.
            media.setId(anime.getId());
            MediaDetails.open(v.getContext(), media, "anime");
        });
        holder.remove.setOnClickListener(new ClickActionListener(0, holder, anime));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public final class Item extends RecyclerView.ViewHolder {
        /**
         * Gives code holding only the row a way back to the adapter that created it.
         */
        public final FavouriteMoviesSource owner = FavouriteMoviesSource.this;
        public final ImageView image;
        public final TextView title;
        public final View remove;

        public Item(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.poster_title);
            remove = itemView.findViewById(R.id.remove_button);
        }
    }
}
