/*
 * When a media card is tapped, opens the details screen matching the stored type string. It passes
 * the Media item under the "movie" extra and starts the screen from the owning adapter's context.
 */
package app.playback3;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder callback;
    public final String mediaType;
    public final Media media;

    public MediaDetailsClickListener(MediaAdapter.MediaViewHolder callback, String mediaType, Media media) {
        this.callback = callback;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder vh = this.callback;
        String type = this.mediaType;
        Media item = this.media;

        MediaAdapter vm = vh.owner;
        Intent intent;
        // A String switch compares with equals, so only the exact lowercase "serie", "anime" and
        // "movie" open a screen.
        switch (type) {
            case "serie":
                intent = new Intent(vm.context, SerieDetailsActivity.class);
                // All three screens receive the item under the same "movie" key, including series
                // and anime.
                intent.putExtra("movie", item);
                vm.context.startActivity(intent);
                break;

            case "anime":
                intent = new Intent(vm.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                vm.context.startActivity(intent);
                break;

            case "movie":
                intent = new Intent(vm.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                vm.context.startActivity(intent);
                break;
            default:
                // Any other type leaves the tap without effect.
                return;
        }
    }
}
