/*
 * Shows a paged list of Media as genre cards. The paging base class diffs pages with
 * DIFF_CALLBACK, onCreateViewHolder inflates item_genre into a GenreViewHolder, and
 * onBindViewHolder fills poster, title and subtitle and wires a click listener. Entry animation
 * rests on shared state: lastPosition records the highest position bound so far. The animate flag
 * is cleared by a scroll listener added on attach, and it decides whether the real position or -1
 * is passed to AnimationUtils.
 */
package app.playback3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.anime.listeners.MediaActionListener;
import app.paging2.AnimationUtils;
import app.paging2.ViewUtils;
import androidx.paging.PagedListAdapter;

import org.jetbrains.annotations.NotNull;

public final class GenreAdapter extends PagedListAdapter {
    public final Context context;
    public final int animationMode;
    /**
     * Rows count as the same item when their ids are equal, and as unchanged only when
     * Media.equals holds. A changed item with the same id is therefore updated in place rather
     * than removed and inserted.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            Media media = (Media) obj2;
            return ((Media) obj).equals(media);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Media media = (Media) obj;
            Media media2 = (Media) obj2;
            return media.getId().equals(media2.getId());
        }
    };
    /**
     * Highest adapter position bound so far; starting at -1 lets position 0 animate on its first
     * bind.
     */
    public int lastPosition = -1;
    public boolean animate = true;

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView posterView;
        public final LinearLayout rootLayout;
        public final TextView subtitleView;
        public final TextView titleView;
        public final TextView typeView;

        public GenreViewHolder(View view) {
            super(view);
            this.posterView = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView textView = (TextView) view.findViewById(R.id.mgenres);
            TextView textView2 = (TextView) view.findViewById(R.id.substitle);
            this.subtitleView = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.movietitle);
            TextView textView4 = (TextView) view.findViewById(R.id.type);
            this.typeView = textView4;
            this.titleView = textView3;
        }
    }

    public GenreAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationMode = 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change switches animation off for the rest of this adapter's life,
        // since nothing sets animate back to true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView2, int i10) {
                GenreAdapter.this.animate = false;
                super.onScrollStateChanged(recyclerView2, i10);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i10) {
        return new GenreViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i10) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) viewHolder;
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left as
        // it was.
        Media media = (Media) getItem(i10);
        if (media != null) {
            ViewUtils.loadImage(this.context, media.getPosterPath(), genreViewHolder.posterView);
            View view = genreViewHolder.itemView;
            // Only rows beyond the furthest one seen animate. After binding 0, 1 and 2,
            // lastPosition is 2, so scrolling back to rebind 1 plays nothing, while binding 3
            // animates and moves lastPosition to 3.
            if (i10 > this.lastPosition) {
                AnimationUtils.setAnimation(this.animate ? i10 : -1, this.animationMode, view);
                this.lastPosition = i10;
            }
            // Prefers the name and falls back to the title when the name is null.
            genreViewHolder.titleView.setText(media.getName() != null ? media.getName() : media.getTitle());
            genreViewHolder.typeView.setVisibility(View.GONE);
            if (media.getSubtitle() != null) {
                genreViewHolder.subtitleView.setText(media.getSubtitle());
                genreViewHolder.subtitleView.setVisibility(View.VISIBLE);
            } else {
                genreViewHolder.subtitleView.setVisibility(View.GONE);
            }
            genreViewHolder.rootLayout.setOnClickListener(new MediaActionListener(this, media, 1));
        }
    }

}
