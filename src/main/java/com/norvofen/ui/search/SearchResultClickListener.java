/*
 * Opens the details screen that matches a search result's type and passes the media item under the
 * extra key "movie" in every case. Type strings are matched exactly, as in SearchAdapter, so an
 * item whose type is not "anime", "Streaming", "movie" or "serie" does nothing when tapped. The
 * starting context comes from the holder's adapter.
 */
package com.norvofen.ui.search;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final Media media;

    public SearchResultClickListener(SearchAdapter.SearchViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        // The four type strings are distinct, so branch order does not matter; the branches differ
        // only in the target activity class.
        if ("anime".equals(media.getType())) {
            Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else if ("Streaming".equals(media.getType())) {

            Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else if ("movie".equals(media.getType())) {

            Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else if ("serie".equals(media.getType())) {
            Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        }

    }
}
