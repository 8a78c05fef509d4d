/*
 * Click handler for a grid item that opens a details screen chosen by the media type string given
 * at construction. The media goes to that screen under the extra key "movie", and the context used
 * to build and start the intent comes from the holder's outer adapter.
 */
package app.playback3;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

/** Opens the details screen that matches the media type. */
public final class DetailsNavigationListener implements View.OnClickListener {

    /**
     * Holder whose outer adapter supplies the context used both to build the intent and to start
     * the activity.
     */
    public final MovieGridAdapter.MovieViewHolder owner;
    public final String mediaType;
    public final Media media;

    public DetailsNavigationListener(MovieGridAdapter.MovieViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Switching on a String throws NullPointerException when mediaType is null. Any value
        // other than the three lowercase keys falls through to default, and the click does
        // nothing.
        switch (mediaType) {
            case "anime": {
                Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
                // All three screens receive the media under the same key "movie", including the
                // anime and series screens.
                intent.putExtra("movie", media);
                owner.outer.context.startActivity(intent);
                break;
            }
            case "movie": {
                Intent intent = new Intent(owner.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                owner.outer.context.startActivity(intent);
                break;
            }
            case "serie": {
                Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                owner.outer.context.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
