/*
 * RecyclerView adapter that binds Media items into item_media_list cards with a poster, a title
 * and a label. It chooses the click and long-click listeners for the poster and the title by the
 * media's type string. "anime" and "serie" each get their own listener classes. Any other type,
 * including a null type taken as "movie", gets the default set. Each listener receives this
 * adapter and the media, and what it opens is decided in its own class.
 */
package app.playback3;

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
import com.norvofen.data.local.entity.Media;

import java.util.List;

import app.details.ContentActionClickListener;
import app.details.DetailsClickHandler;
import app.ui.listeners2.DialogActionClickListener;
import app.ui.listeners2.EpisodeActionClickListener2;

/**
 * A row of titles of any kind (movies, series, animes). A tap on the poster or the title opens the
 * title's details screen; a long press shows its name.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    public final Context context;
    public List<Media> items;

    public MediaListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Media> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = items.get(position);
        // A null type counts as "movie", so a media without a type is labelled and wired like a
        // movie.
        String type = media.getType() != null ? media.getType() : "movie";
        // Movies show getTitle and every other type shows getName; for example, a "serie" shows
        // its name.
        holder.title.setText("movie".equals(type) ? media.getTitle() : media.getName());
        holder.label.setText(media.getLabel());
        Glide.with(context).load(media.getPosterPath()).placeholder(R.drawable.placehoder_episodes)
                .centerCrop().into(holder.image);
        // The switch compares strings with equals, and type cannot be null here because of the
        // fallback; an unknown value such as "tv" goes to default.
        switch (type) {
            case "anime":
                holder.image.setOnClickListener(new AnimeDetailsClickListener(this, media));
                holder.title.setOnClickListener(new ContentActionClickListener(5, this, media));
                holder.image.setOnLongClickListener(new MediaNameLongClickListener(this, media));
                holder.title.setOnLongClickListener(new MediaNameLongClickListener2(this, media));
                break;
            case "serie":
                // In the serie and default branches the image listener gets the kind number 4 and
                // the title listener 5; the listener classes read that number.
                holder.image.setOnClickListener(new EpisodeActionClickListener2(4, this, media));
                holder.title.setOnClickListener(new app.downloads.dialogs.ActionClickListener(5, this, media));
                holder.image.setOnLongClickListener(new MediaLongClickListener(this, media));
                holder.title.setOnLongClickListener(new MediaTitleLongClickListener(this, media));
                break;
            default:
                holder.image.setOnClickListener(new DetailsClickHandler(4, this, media));
                holder.title.setOnClickListener(new DialogActionClickListener(5, this, media));
                // In the default branch both long presses use the same listener class, so the
                // poster and the title react alike.
                holder.image.setOnLongClickListener(new MediaLabelLongClickListener(this, media));
                holder.title.setOnLongClickListener(new MediaLabelLongClickListener(this, media));
                break;
        }
    }

    /**
     * Static holder that only finds the three views; all wiring happens in onBindViewHolder.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView label;

        public MediaViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.media_list_image);
            title = view.findViewById(R.id.media_list_title);
            label = view.findViewById(R.id.media_list_label);
        }
    }
}
