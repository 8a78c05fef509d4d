/*
 * A paged RecyclerView adapter that binds Media items to cards showing a poster, a localized type
 * label, a title, an optional subtitle and a click listener. For diffing, items are matched by id
 * and compared with Media.equals. Each position higher than any bound before is passed to
 * AnimationUtils. That call gets the real position until the list is first scrolled, and -1 after
 * that.
 */
package browse;

import android.annotation.SuppressLint;
import android.app.Application;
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

import app.paging2.AnimationUtils;
import app.paging2.ViewUtils;
import app.playback3.MediaClickListener;

import androidx.paging.PagedListAdapter;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import app.settings.AppSettings;

public final class MediaAdapter extends PagedListAdapter {

    public final AppSettings settings;
    public final Context context;

    public MediaAdapter(Application context, AppSettings settings) {
        super(diffCallback);
        this.context = context;
        this.animationMode = 2;
        this.settings = settings;
    }

    public static final DiffUtil.ItemCallback<Media> diffCallback =
            new DiffUtil.ItemCallback<Media>() {
                @Override
                public final boolean areItemsTheSame(Media oldItem, Media newItem) {
                    // Identity is the id alone, so an item whose other fields changed is still the
                    // same row and is only rebound.
                    return oldItem.getId().equals(newItem.getId());
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public final boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
                    // Content equality is whatever Media.equals defines; any difference makes
                    // DiffUtil rebind that row.
                    return oldItem.equals(newItem);
                }
            };

    /**
     * Highest position animated so far; it starts at -1 so that position 0 qualifies on the first
     * bind.
     */
    public int lastAnimatedPosition = -1;
    public final int animationMode;
    /**
     * Turned off for good by the first scroll state change; nothing shown sets it back to true.
     */
    public boolean animationEnabled = true;

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any state change, including a fling settling to idle, disables it. Each attach
                // adds another listener of the same kind.
                animationEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        MediaViewHolder holder = (MediaViewHolder) h;

        Media item = (Media) getItem(position);
        // getItem returns null for placeholders of pages not loaded yet; such rows are left as the
        // holder last showed them.
        if (item != null) {
            ViewUtils.loadImage(context, item.getPosterPath(), holder.poster);

            View itemView = holder.itemView;

            // Only positions beyond the highest animated one are animated, so scrolling back never
            // replays the animation. Example: after binding 0 to 5, rebinding 3 skips it, while
            // binding 6 animates and sets lastAnimatedPosition to 6.
            if (position > lastAnimatedPosition) {
                int animationStartPosition = animationEnabled ? position : -1;
                AnimationUtils.setAnimation(
                        animationStartPosition,
                        animationMode,
                        itemView);
                lastAnimatedPosition = position;
            }

            // The raw type is shown first and stays for any type other than anime, serie or movie;
            // those three get a localized label.
            holder.type.setText(item.getType());
            if ("anime".equals(item.getType())) {
                CharSequence type = context.getText(R.string.anime);
                holder.type.setText(type);
            } else if ("serie".equals(item.getType())) {
                CharSequence type = context.getText(R.string.serie);
                holder.type.setText(type);
            } else if ("movie".equals(item.getType())) {
                CharSequence type = context.getText(R.string.movie);
                holder.type.setText(type);
            }

            // With browse enabled, every item shows its name. Otherwise anime and serie use the
            // name and movie uses the title, while any other type keeps the title already in the
            // holder.
            if (settings.getSettings().getEnableBrowse() == 1) {
                holder.title.setText(item.getName());
            } else if ("anime".equals(item.getType())) {
                holder.title.setText(item.getName());
            } else if ("serie".equals(item.getType())) {
                holder.title.setText(item.getName());
            } else if ("movie".equals(item.getType())) {
                holder.title.setText(item.getTitle());
            }

            if (item.getSubtitle() != null) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(item.getSubtitle());
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }

            // Built on each bind so the listener carries the item now shown in this recycled
            // holder.
            MediaClickListener detailsClickListener = new MediaClickListener(1, this, item);
            holder.root.setOnClickListener(detailsClickListener);
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final LinearLayout root;
        public final TextView subtitle;
        public final TextView type;
        public final TextView title;

        public MediaViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.item_movie_image);
            root = view.findViewById(R.id.rootLayout);
            TextView genres1 = view.findViewById(R.id.mgenres);
            subtitle = view.findViewById(R.id.substitle);
            type = view.findViewById(R.id.type);
            title = view.findViewById(R.id.movietitle);
        }
    }
}
