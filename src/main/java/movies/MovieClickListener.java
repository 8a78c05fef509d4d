package movies;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.playback3.MovieListAdapter;

/**
 * Kind 1: a title of a movie list row (app.playback3.MovieListAdapter): the details screen of its
 * type ("movie", "serie" or "anime") opens with the title as the "movie" extra.
 */
public final class MovieClickListener implements View.OnClickListener {

    public final MovieListAdapter.MovieViewHolder holder;
    public final String type;
    public final Media media;
    public final int kind;

    public MovieClickListener(MovieListAdapter.MovieViewHolder holder, String type, Media media, int kind) {
        this.holder = holder;
        this.type = type;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        Context context = holder.itemView.getContext();
        Class<?> screen = "serie".equals(type) ? SerieDetailsActivity.class
                : "anime".equals(type) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
