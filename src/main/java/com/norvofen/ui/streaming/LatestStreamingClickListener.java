/*
 * Opens StreamingetailsActivity for one Media when a tile from LatestStreamingAdapter is clicked.
 * It passes the item under the "movie" extra and starts the activity from the adapter's context.
 */
package com.norvofen.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;

public final class LatestStreamingClickListener implements View.OnClickListener {
    public final LatestStreamingAdapter.StreamingViewHolder holder;
    public final Media media;

    public LatestStreamingClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        int viewType = LatestStreamingAdapter.StreamingViewHolder.viewType;
        LatestStreamingAdapter.StreamingViewHolder holder = this.holder;
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        // The receiving activity must read this same "movie" key to get the item.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
