/*
 * Routes a Media to the details activity for its type string and starts it with the Media under
 * the "movie" extra.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

/**
 * Opens the details screen that fits a title's type, with the title under the extra "movie" as
 * every details screen reads it.
 */
public final class MediaDetails {

    private MediaDetails() {
    }

    public static void open(Context context, Media media) {
        // Uses the title's own type. Callers that build a bare Media, like FeaturedRowAdapter,
        // pass the type explicitly to the other overload.
        open(context, media, media.getType());
    }

    public static void open(Context context, Media media, String type) {
        Class<?> screen;
        // The literals call equals, so a null type matches nothing. Like any unknown type, such as
        // "movie", it lands on MovieDetailsActivity.
        if ("serie".equals(type)) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(type)) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equals(type)) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
